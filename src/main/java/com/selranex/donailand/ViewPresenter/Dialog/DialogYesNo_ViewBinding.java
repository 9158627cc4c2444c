/*
 * Binds the views of a DialogYesNo by looking up five required views and assigning them to the
 * dialog's fields, and clears them again on unbind. The one-argument constructor searches from the
 * dialog window's decor view.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogYesNo_ViewBinding implements Unbinder  {
    private DialogYesNo target;

    @UiThread
    public DialogYesNo_ViewBinding(DialogYesNo target) {
        // Delegates with the window's decor view so the lookups cover the whole dialog layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public DialogYesNo_ViewBinding(DialogYesNo target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // field in that error.
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon,"field 'iconIv'",ImageView.class);
        target.titleTv=Utils.findRequiredViewAsType(source, R.id.dialog_title,"field 'titleTv'",TextView.class);
        target.messageTv=Utils.findRequiredViewAsType(source, R.id.dialog_message,"field 'messageTv'",TextView.class);
        target.yesBtn=Utils.findRequiredViewAsType(source, R.id.ok_btn,"field 'yesBtn'",Button.class);
        target.noBtn=Utils.findRequiredViewAsType(source, R.id.cancel_btn,"field 'noBtn'",Button.class);
    }

    @CallSuper

    @Override
    public void unbind() {
        DialogYesNo target=this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.iconIv=null;
        target.titleTv=null;
        target.messageTv=null;
        target.yesBtn=null;
        target.noBtn=null;

    }
}
