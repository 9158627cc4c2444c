/*
 * Shows a two-field name form, passes its submission to an injected presenter, and acts as that
 * presenter's view. ButterKnife binds the widgets in onCreateView, and a Dagger component injects
 * the presenter later, in onViewCreated, so presenter is usable only from then on. A click goes
 * through registerNameClick to presenter.register. The presenter reads the fields back through
 * getFirstName and getLastName and drives the screen through the other view methods. On success,
 * finishProcess asks the hosting activity to open the profile screen.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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

public class FragmentRegisterUserInfo extends Fragment implements RegisterUserInfoInterface {

    /**
     * Set by the members injector from the fragment component. It is left non-private so that the
     * injector class in this package can assign it directly.
     */
    @Inject
    RegisterUserInfoPresenter presenter;

    /**
     * The form's scroll container, used as the window-token source when hiding the keyboard and as
     * the anchor for snackbar messages.
     */
    @BindView(R.id.parent_layout)
    ScrollView parent;
    @BindView(R.id.first_name_et)
    EditText firstNameEt;
    @BindView(R.id.last_name_et)
    EditText lastNameEt;
    @BindView(R.id.register_name_btn)
    Button registerNameBtn;
    @BindView(R.id.rn_progressbar)
    FrameLayout progressBarHolder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_user_info, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds a fragment-level component on top of the application component and fills
        // presenter. Until this runs presenter is null, so registerNameClick and onDestroyView
        // depend on this step having happened first.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @OnClick(R.id.register_name_btn)
    public void registerNameClick() {
        // setLoading disables the button while a request is in flight, so this check drops clicks
        // made during that time instead of sending the form twice.
        if (registerNameBtn.isEnabled()) {
            hideKeyboard();
            presenter.register();
        }
    }

    public void hideKeyboard() {
        try {
            // Any failure here, such as getActivity returning null, is only logged, so a problem
            // closing the keyboard never stops the submit that follows.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void clearEditText() {
        firstNameEt.setText("");
        lastNameEt.setText("");
    }

    @Override
    public void setFirstNameError() {
        firstNameEt.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLastNameError() {
        lastNameEt.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passing true locks both fields and the button and shows the progress overlay. Passing
        // false undoes all four changes.
        registerNameBtn.setEnabled(!isLoading);
        firstNameEt.setEnabled(!isLoading);
        lastNameEt.setEnabled(!isLoading);
        progressBarHolder.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_LONG, message);
    }

    @Override
    public String getFirstName() {
        return firstNameEt.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastNameEt.getText().toString();
    }

    public ActivityHomeInterface getParentActivity() {
        // Casts the host activity, so this fragment must sit in an activity that implements
        // ActivityHomeInterface, or the cast throws ClassCastException.
        return (ActivityHomeInterface) getActivity();
    }

    @Override
    public void finishProcess() {
        getParentActivity().gotoProfileFragment();
    }
}
