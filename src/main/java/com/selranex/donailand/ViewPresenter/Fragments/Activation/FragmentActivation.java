/*
 * Activation screen with a code field, an activate button and a progress overlay; it forwards
 * clicks to ActivationPresenter. Views are bound in onCreateView and the presenter is injected in
 * onViewCreated, so presenter stays null until the view exists. The presenter calls back through
 * ActivationInterface to read the code, show toasts, toggle loading and navigate through the host
 * activity, which must implement ActivityHomeInterface.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentActivation extends Fragment implements ActivationInterface {
    @Inject
    ActivationPresenter presenter;

    @BindView(R.id.parent_layout)
    ScrollView parent;
    @BindView(R.id.activation_code_et)
    EditText codeEt;

    @BindView(R.id.l_progressbar)
    FrameLayout progressBarHolder;
    @BindView(R.id.activate_btn)
    Button activateBtn;

    @Override
    public void clearEditText() {
        codeEt.setText("");
    }

    @Override
    public void finishProcess() {
       // After a successful activation of an already registered user, the host activity moves to
       // the profile screen.
       getParentActivity().gotoProfileFragment();
    }

    @NonNull
    @Override
    public String getCode() {
        return codeEt.getText().toString();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View rootView= inflater.inflate(R.layout.fragment_activation,null);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    public ActivityHomeInterface getParentActivity() {
        // The cast throws ClassCastException if the host activity does not implement
        // ActivityHomeInterface.
        return ( ActivityHomeInterface) getActivity();
    }

    @Override
    public void gotoRegisterUserInformation() {
        getParentActivity().gotoRegisterUserInfoFragment();
    }

    public void hideKeyboard() {
        // Any exception while hiding the keyboard is logged with Timber and swallowed.
        try {
            //hide keyboard
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }
    @OnClick(R.id.activate_btn)
    public void onActivateBtnClick() {
        // setLoading(true) disables the button, so this check keeps a second request from starting
        // while one is in flight.
        if (activateBtn.isEnabled()) {
            hideKeyboard();
            presenter.activate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the injection in onViewCreated, so the presenter is told to tear down whenever
        // the view is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DonailandApplication application = DonailandApplication.getApplication(getActivity());

        // Builds a component from the application component and a FragmentModule holding this
        // fragment, then fills the presenter field; a new component is built each time the view is
        // created.
        DaggerFragmentComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setCodeError() {
        // Marks an invalid code by swapping the field's background drawable.
        codeEt.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading disables both the field and the button and shows the overlay; setLoading(false)
        // reverses all three.
        codeEt.setEnabled(!loading);
        activateBtn.setEnabled(!loading);
        progressBarHolder.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    @Override
    public void showMessage(String message) {
        Extra.showToast(getContext(), message, Toast.LENGTH_LONG);
    }
}
