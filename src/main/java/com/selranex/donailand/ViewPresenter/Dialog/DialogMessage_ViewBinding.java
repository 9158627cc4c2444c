/*
 * Binds three views of DialogMessage by id, each checked to be a TextView. The target reference
 * also marks whether the binding is still live.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

/**
 * Binds DialogMessage's title, content and date views. unbind reverses this once.
 */
public class DialogMessage_ViewBinding implements Unbinder {
    private DialogMessage target;

    /**
     * Searches the dialog window's decor view, so the content view must already be set.
     */
    @UiThread
    public DialogMessage_ViewBinding(DialogMessage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogMessage_ViewBinding(DialogMessage target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'messageTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dialog_date, "field 'dateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogMessage target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared. The injected service and the message stay as they
        // were.
        target.titleTv = null;
        target.messageTv = null;
        target.dateTv = null;
    }
}
