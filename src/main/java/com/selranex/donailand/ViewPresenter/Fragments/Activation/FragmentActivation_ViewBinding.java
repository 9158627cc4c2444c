/*
 * Binds FragmentActivation's four views from its inflated layout and routes activate button clicks
 * to onActivateBtnClick. unbind nulls those fields, detaches the listener and may run only once.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentActivation_ViewBinding implements Unbinder {
    private FragmentActivation target;
    /**
     * Kept so unbind can remove the click listener after the target's field is cleared.
     */
    private  View activateBtnView;

    @UiThread
    public FragmentActivation_ViewBinding(final FragmentActivation target, View source) {
        this.target = target;


        target.parent= Utils.findRequiredViewAsType(source, R.id.parent_layout,"field 'parent'",ScrollView.class);
        target.codeEt= Utils.findRequiredViewAsType(source, R.id.activation_code_et,"field 'codeEt'",EditText.class);
        target.progressBarHolder= Utils.findRequiredViewAsType(source, R.id.l_progressbar,"field 'progressBarHolder'",FrameLayout.class);

        // Looked up as a plain View first because it serves both the field and the click listener;
        // castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.activate_btn , "field 'activateBtn' and method 'onActivateBtnClick'");
        target.activateBtn = Utils.castView(view, R.id.activate_btn, "field 'activateBtn'", Button.class);
        activateBtnView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, on top of the fragment's
        // enabled check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivateBtnClick();
            }
        });
    }

    @CallSuper

    @Override
    public void unbind() {
        FragmentActivation target=this.target;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.parent=null;
        target.codeEt=null;
        target.progressBarHolder=null;
        target.activateBtn=null;
        // Removing the listener drops the reference the anonymous listener holds to the fragment.
        activateBtnView.setOnClickListener(null);
        activateBtnView=null;
    }
}
