/*
 * ButterKnife binding for DialogPurchaseVitrine. The constructor stores the dialog_price TextView
 * as priceTv and sets a debouncing listener on ok_btn that calls okClick with the clicked view.
 * unbind clears priceTv, detaches the listener and drops the dialog reference. It throws if called
 * a second time.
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

/**
 * Binds DialogPurchaseVitrine's price text and the pay click. unbind reverses this once.
 */
public class DialogPurchaseVitrine_ViewBinding implements Unbinder {
    private DialogPurchaseVitrine target;

    private View okBtnView;

    /**
     * Uses the window's decor view as the root, which holds the bound views only after the content
     * view is set.
     */
    @UiThread
    public DialogPurchaseVitrine_ViewBinding(DialogPurchaseVitrine target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPurchaseVitrine_ViewBinding(final DialogPurchaseVitrine target, View source) {
        this.target = target;

        View view;
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price, "field 'priceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'okClick'");
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the OK button itself, which okClick passes on to the listener.
                target.okClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPurchaseVitrine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceTv = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}
