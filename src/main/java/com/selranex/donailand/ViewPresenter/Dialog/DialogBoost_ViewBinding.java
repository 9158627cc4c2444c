/*
 * Binds DialogBoost's two text views and routes debounced taps on ok_btn to okClick, passing the
 * tapped view. ok_btn is bound only for its click and not to a field, so unbind clears the two
 * text fields and that one listener. Calling unbind a second time throws IllegalStateException.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogBoost_ViewBinding implements Unbinder {
    private DialogBoost target;

    private View view7f0a019a;

    @UiThread
    public DialogBoost_ViewBinding(DialogBoost target) {
        // Lookups start from the dialog window's decor view, so they only find views after the
        // content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogBoost_ViewBinding(final DialogBoost target, View source) {
        this.target = target;

        View view;
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'messageTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price, "field 'priceTv'", TextView.class);
        // The button must exist in the layout, but no field receives it.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'okClick'");
        view7f0a019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogBoost target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTv = null;
        target.priceTv = null;

        view7f0a019a.setOnClickListener(null);
        view7f0a019a = null;
    }
}
