/*
 * Shows a dialog where the user types an activation code, hands the work to an injected
 * ActivationPresenter, and reports the result to the LoginProcess passed in. onCreate binds the
 * views first and then builds the Dagger dialog component, so presenter is null until onCreate has
 * run. The presenter drives the view through the ActivationInterface methods: setLoading locks
 * input during a request, getCode supplies the text, and gotoRegisterUserInformation or
 * finishProcess tell the controller and close the dialog. onStop calls the presenter's onDestroy
 * each time the dialog stops.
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
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationPresenter;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;
import com.selranex.donailand.ViewPresenter.MVP.LoginProcess;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogActivation extends BaseDialog implements ActivationInterface {

    @BindView(R.id.parent_layout)
    LinearLayout parent;
    @BindView(R.id.code_ed)
    EditText codeEd;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.activation_pb)
    ProgressBar progressBar;
    @Inject
    ActivationPresenter presenter;
    /**
     * Controller told when activation ends; set by the constructor and never replaced.
     */
    private LoginProcess processController;

    public DialogActivation(@NonNull Activity activity , LoginProcess processController) {
        super(activity);
        this.processController = processController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activation);

        // Binding must come before injection and before any presenter callback, because
        // setLoading, getCode and clearEditText read these fields.
        ButterKnife.bind(this);

        DaggerDialogComponent
                .builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onStop() {
        // Runs on every stop, which includes the stop that follows dismiss, and before the base
        // class stops.
        presenter.onDestroy();
        super.onStop();
    }

    private void hideKeyboard() {
        // Any exception while fetching the input service or hiding the keyboard is logged at debug
        // level and dropped, so the click handler always carries on.
        try {
            InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService((Context.INPUT_METHOD_SERVICE)));
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @OnClick(R.id.ok_btn)
    public void ok() {
        // setLoading(true) disables okBtn, so this check ignores taps that arrive while a request
        // is running.
        if (okBtn.isEnabled()) {
            hideKeyboard();
            presenter.activate();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void cancel() {
        hideKeyboard();
        dismiss();
    }

    @Override
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        codeEd.setEnabled(!loading);
        okBtn.setEnabled(!loading);
    }

    @Override
    public void setCodeError() {
        // Marks the field with an error border; nothing in this dialog restores the original
        // background.
        codeEd.setBackgroundResource(R.drawable.round_accent_border_v2);
    }

    @Override
    public String getCode() {
        return codeEd.getText().toString();
    }

    @Override
    public void clearEditText() {
        codeEd.setText("");

    }

    @Override
    public void gotoRegisterUserInformation() { // activation done
        // Tells the controller activation succeeded, then closes; finishProcess differs only in
        // calling processFinished instead.
        processController.activationDone();
        dismiss();
    }

    @Override
    public void finishProcess() {
        processController.processFinished();
        dismiss();
    }

    @Override
    public void showMessage(String message) {
        Extra.showToast(getContext(), message , Toast.LENGTH_SHORT);
    }
}
