/*
 * Shows the login dialog: the user enters a mobile number, must tick a terms checkbox, and can
 * read the terms in an embedded WebView. onCreate binds the views, injects a LoginPresenter
 * through the Dagger dialog component, asks for the keyboard and sets up the WebView; the terms
 * page loads only once the dialog is shown. The OK button calls presenter.login only when the box
 * is ticked, and the presenter then drives the view through LoginInterface, ending in
 * gotoActivationFragment, which tells the LoginProcess controller and closes. Links inside the
 * terms page never navigate the WebView; they go to an optional OnWebViewLinkClickListener.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginPresenter;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;
import com.selranex.donailand.ViewPresenter.MVP.LoginProcess;
import com.selranex.donailand.ViewPresenter.MVP.OnWebViewLinkClickListener;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogLogin extends BaseDialog implements LoginInterface {

    @BindView(R.id.parent_layout)
    LinearLayout parent;
    @BindView(R.id.phone_ed)
    EditText mobileEt;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.terms_and_conditions_cb)
    CheckBox termsAndConditionsCb;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.login_pb)
    ProgressBar phonePb;

    private LoginProcess processController;

    @Inject
    LoginPresenter presenter;
    /**
     * Optional; with none set, links tapped in the terms page do nothing.
     */
    private OnWebViewLinkClickListener onWebViewLinkClickListener;

    public DialogLogin(@NonNull Activity activity, LoginProcess processController) {
        super(activity);
        this.processController = processController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);

        ButterKnife.bind(this);

        DaggerDialogComponent
                .builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);

        // Called during onCreate; if the keyboard request throws, it is logged and the rest of
        // setup still runs.
        showKeyboard();

        // JavaScript is enabled for the terms page loaded below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are sorted by scheme: mailto goes to the email handler, tel to the call
                // handler, and anything else to the browser handler.
                if (url.startsWith("mailto:")) {
                    if (onWebViewLinkClickListener != null)
                        onWebViewLinkClickListener.startEmailActivity(url);
                } else if (url.startsWith("tel:")) {
                    if (onWebViewLinkClickListener != null)
                        onWebViewLinkClickListener.startCallActivity(url);
                } else {
                    if (onWebViewLinkClickListener != null)
                        onWebViewLinkClickListener.startBrowser(url);
                }
                // Returning true for every URL stops the WebView from loading the link itself, so
                // the terms page stays on screen.
                return true;
            }
        });

        // The URL is base_url followed directly by terms_and_conditions_address with no separator
        // added, e.g. "a/" and "terms" give "a/terms"; loading waits until the dialog is shown.
        setOnShowListener(dialogInterface -> webView.loadUrl(
                String.format("%s%s", getContext().getString(R.string.base_url),
                        getContext().getString(R.string.terms_and_conditions_address))));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter's onDestroy runs on every stop, before the base class stops.
        presenter.onDestroy();
        super.onStop();
    }

    private void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService((Context.INPUT_METHOD_SERVICE)));
            // The request targets the mobile field, while hideKeyboard below uses the parent
            // layout's window token.
            imm.showSoftInput(mobileEt, 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService((Context.INPUT_METHOD_SERVICE)));
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @OnClick(R.id.ok_btn)
    public void loginBtn() {
        // setLoading(true) disables okBtn, so taps during a login request are ignored; the
        // keyboard is hidden even when the box is unticked.
        if (okBtn.isEnabled()) {
            hideKeyboard();
            // The checkbox is checked here in the view; if it is unticked, the presenter is never
            // called and only a toast appears.
            if (isTermsAndConditionsAccepted())
                presenter.login();
            else
                showMessage(getContext().getString(R.string.please_read_rules));
        }
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        hideKeyboard();
        dismiss();
    }

    /**
     * Can be set at any time, because the WebView client reads this field on each link tap.
     */
    public void setOnWebViewLinkClickListener(OnWebViewLinkClickListener onWebViewLinkClickListener) {
        this.onWebViewLinkClickListener = onWebViewLinkClickListener;
    }

    @Override
    public String getMobile() {
        // Returned as typed, with no trimming.
        return mobileEt.getText().toString();
    }

    @Override
    public boolean isTermsAndConditionsAccepted() {
        return termsAndConditionsCb.isChecked();
    }

    @Override
    public void setLoading(boolean loading) {
        phonePb.setVisibility(loading ? View.VISIBLE : View.GONE);
        mobileEt.setEnabled(!loading);
        okBtn.setEnabled(!loading);
    }

    @Override
    public void setMobileError() {
        // Sets an error border; nothing in this dialog restores the old background.
        mobileEt.setBackgroundResource(R.drawable.round_accent_border_v2);
    }

    @Override
    public void clearEditText() {
        mobileEt.setText("");
    }

    @Override
    public void gotoActivationFragment() { // login done
        // Tells the controller the login step is done, then closes this dialog.
        processController.loginDone();
        dismiss();
    }

    @Override
    public void showMessage(String message) {
        Extra.showToast(getContext(), message , Toast.LENGTH_SHORT);
    }
}
