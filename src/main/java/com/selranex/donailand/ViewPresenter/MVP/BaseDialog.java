/*
 * Dialog base that keeps the Activity it was built with for subclasses to read. The one-argument
 * constructor also applies a light, titleless theme and a transparent window background.
 */
package com.selranex.donailand.ViewPresenter.MVP;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {
    private Activity activity;

    public BaseDialog(Activity activity,int themeResId){
        super(activity,themeResId);
        this.activity=activity;
    }

    public BaseDialog(@NonNull Activity context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        this.activity =context;
        // Window features must be requested before any content is set, so this has to run before a
        // subclass calls setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public Activity getActivity() {
        return this.activity;
    }
}
