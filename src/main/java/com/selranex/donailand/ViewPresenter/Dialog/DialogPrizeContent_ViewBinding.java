/*
 * ButterKnife binding for DialogPrizeContent. It stores the dialog_message TextView as contentTv
 * and puts a debouncing click listener on close_btn that calls close. unbind clears contentTv,
 * detaches that listener and forgets the dialog.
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
 * Binds DialogPrizeContent's text and its close click. unbind reverses this once.
 */
public class DialogPrizeContent_ViewBinding implements Unbinder {
    private DialogPrizeContent target;

    private View closeBtnView;

    /**
     * Searches the window's decor view, so the dialog's content view must already be set.
     */
    @UiThread
    public DialogPrizeContent_ViewBinding(DialogPrizeContent target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPrizeContent_ViewBinding(final DialogPrizeContent target, View source) {
        this.target = target;

        View view;
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'contentTv'", TextView.class);
        // The description string names the method, so a missing close_btn fails with a message
        // that points to close.
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPrizeContent target = this.target;
        // After the first unbind the target is null, and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;

        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
