/*
 * Collects a first and last name in a dialog and hands the work to an injected
 * RegisterUserInfoPresenter, which drives the dialog back through the RegisterUserInfoInterface
 * methods (loading, field errors, messages, clearing, finishing). OK calls presenter.register(),
 * and the presenter reads the names through getFirstName and getLastName. When the presenter calls
 * finishProcess, the LoginProcess given to the constructor is notified and the dialog closes.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerDialogComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Modules.DialogModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoPresenter;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;
import com.selranex.donailand.ViewPresenter.MVP.LoginProcess;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogRegisterUserInfo extends BaseDialog implements RegisterUserInfoInterface {
    //Ui
    @BindView(R.id.parent_layout)
    LinearLayout parent;
    @BindView(R.id.first_name_ed)
    EditText firstNameEd;
    @BindView(R.id.last_name_ed)
    EditText lastNameEd;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.register_name_btn)
    ProgressBar progressBar;

    //Inject
    @Inject
    RegisterUserInfoPresenter presenter;

    //Others
    private LoginProcess processController;

    public DialogRegisterUserInfo(@NonNull Activity activity, LoginProcess processController) {
        super(activity);
        this.processController = processController;
    }

    /**
     * The keyboard is hidden before dismiss, while the parent view's window is still attached and
     * its token can be used.
     */
    @OnClick(R.id.cancel_btn)
    @Override
    public void cancel() {
        hideKeyboard();
        dismiss();
    }

    @Override
    public void clearEditText() {
        firstNameEd.setText("");
        lastNameEd.setText("");
    }

    @Override
    public void finishProcess() {
        processController.processFinished();
        dismiss();
    }

    @Override
    public String getFirstName() {
        return firstNameEd.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastNameEd.getText().toString();
    }

    /**
     * While setLoading(true) has disabled the button, this check drops clicks, so a second
     * register request cannot start during a pending one.
     */
    @OnClick(R.id.ok_btn)
    public void ok() {
        if (okBtn.isEnabled()) {
            hideKeyboard();
            presenter.register();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_user_info);
        // Binding needs the layout set just above, and it fills the @BindView fields. The
        // injection that follows builds a component from the application component and a
        // DialogModule holding this dialog; presenter stays null until then.
        ButterKnife.bind(this);

        //dependency injection
        DaggerDialogComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStop() {
        // The presenter is released on every stop, whether the dialog closed through cancel,
        // finishProcess or any other dismissal.
        presenter.onDestroy();
        super.onStop();
    }

    @Override
    public void setFirstNameError() {
        // Nothing in this class resets this background, so the error border stays while the dialog
        // lives.
        firstNameEd.setBackgroundResource(R.drawable.round_accent_border_v2);
    }

    @Override
    public void setLastNameError() {
        lastNameEd.setBackgroundResource(R.drawable.round_accent_border_v2);
    }

    @Override
    public void setLoading(boolean loading) {
        // setLoading(true) shows the spinner and disables both fields and OK, which also makes
        // ok() ignore clicks. false hides the spinner with GONE, so it takes no layout space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        firstNameEd.setEnabled(!loading);
        lastNameEd.setEnabled(!loading);
        okBtn.setEnabled(!loading);
    }

    @Override
    public void showMessage(String message) {
        Extra.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * Any exception from the lookup or the hide call is logged at debug level and swallowed, so
     * the caller's next step still runs.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
