/*
 * Shows a login screen where the user types a mobile number, ticks the terms checkbox and submits;
 * it is the view half of a presenter pair. onCreateView binds the views with ButterKnife.
 * onViewCreated then injects the presenter through a Dagger component built with this fragment as
 * its view, so presenter calls made before onViewCreated would find it null. The presenter reads
 * the number and drives loading, error and message display through the LoginInterface methods
 * here. Navigation goes to the host activity, which must implement ActivityHomeInterface.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentLogin extends Fragment implements LoginInterface {

    @Inject
    LoginPresenter presenter;
    @BindView(R.id.parent_layout)
    ScrollView parent;
    @BindView(R.id.l_mobile_et)
    EditText mobileEt;
    @BindView(R.id.terms_and_conditions_cb)
    CheckBox termsAndConditionsCb;
    @BindView(R.id.goto_terms_and_conditions_btn)
    Button gotoTermsAndConditionsBtn;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.l_progressbar)
    FrameLayout progressBarHolder;


    /**
     * Any exception, such as a null activity once the fragment is detached, is logged at debug
     * level and swallowed, so hiding the keyboard cannot abort the click handler.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    @Override
    public void clearEditText() {
        mobileEt.setText("");
    }

    @Override
    public String getMobile() {
        return mobileEt.getText().toString();
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * ActivityHomeInterface, and it yields null while the fragment is not attached.
     */
    public ActivityHomeInterface getParentActivity() {
        return (ActivityHomeInterface) getActivity();
    }

    @Override
    public void gotoActivationFragment() {
        getParentActivity().gotoActivationFragment();
    }

    @OnClick(R.id.goto_terms_and_conditions_btn)
    public void gotoTermsAndConditions() {
        // The base_url string resource is inserted unchanged in front of pages/rules, so it must
        // end with a slash to form a valid path.
        getParentActivity().gotoWebPage(String.format("%spages/rules", getString(R.string.base_url)));
    }

    @Override
    public boolean isTermsAndConditionsAccepted() {
        return termsAndConditionsCb.isChecked();
    }

    @OnClick(R.id.login_btn)
    public void onLoginButtonClick() {
        // Clicks are skipped while setLoading(true) keeps the button disabled, so a request
        // already in flight is not sent again.
        if (loginBtn.isEnabled()) {
            hideKeyboard();
            // The presenter runs only when the checkbox is ticked; otherwise the please_read_rules
            // string is shown in a snackbar and nothing is sent.
            if (isTermsAndConditionsAccepted())
                presenter.login();
            else
                showMessage(getString(R.string.please_read_rules));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the XML root's layout parameters are not resolved against a parent; the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // presenter.onDestroy runs before the superclass call, while the bound views still exist.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // true disables the number field and login button and shows the progress overlay; false
        // reverses all three.
        loginBtn.setEnabled(!loading);
        mobileEt.setEnabled(!loading);
        progressBarHolder.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMobileError() {
        // Marks the error only by replacing the number field's background drawable.
        mobileEt.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void showMessage(String message) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_LONG, message);
    }

}
