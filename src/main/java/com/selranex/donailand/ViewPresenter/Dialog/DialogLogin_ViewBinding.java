/*
 * Attaches DialogLogin's seven view fields to views found in its layout and wires debounced clicks
 * on ok_btn and cancel_btn to loginBtn and cancelClick. Each lookup is required and type-checked,
 * so a layout that lacks any of these ids, or holds a different view type, fails at bind time. The
 * two button views are kept in fields so unbind can drop their listeners after nulling every view
 * field; a second unbind throws.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogLogin_ViewBinding implements Unbinder {
    private DialogLogin target;

    private View view7f0a019a;

    private View view7f0a006b;

    @UiThread
    public DialogLogin_ViewBinding(DialogLogin target) {
        // Uses the dialog window's decor view as the search root, so binding must follow
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogLogin_ViewBinding(final DialogLogin target, View source) {
        this.target = target;

        View view;
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", LinearLayout.class);
        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'mobileEt'", EditText.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.termsAndConditionsCb = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_cb, "field 'termsAndConditionsCb'", CheckBox.class);
        // One lookup serves both the okBtn field and the click wiring; the string names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'loginBtn'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
        view7f0a019a = view;
        // Rapid repeated taps are debounced, so a double tap does not run loginBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginBtn();
            }
        });
        // The cancel button calls cancelClick. Renaming that method means changing this call too.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancelClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view7f0a006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
        target.phonePb = Utils.findRequiredViewAsType(source, R.id.login_pb, "field 'phonePb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogLogin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.mobileEt = null;
        target.webView = null;
        target.termsAndConditionsCb = null;
        target.okBtn = null;
        target.cancelBtn = null;
        target.phonePb = null;

        // Removing the listeners means the button views no longer reach the dialog through them.
        view7f0a019a.setOnClickListener(null);
        view7f0a019a = null;
        view7f0a006b.setOnClickListener(null);
        view7f0a006b = null;
    }
}
