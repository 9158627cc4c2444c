/*
 * Connects DialogActivation's view fields and click handlers to the views in its layout, and
 * undoes that in unbind. The constructor looks up each id under the source view, casts it to the
 * field's type, and wraps ok and cancel clicks in debouncing listeners that call target.ok() and
 * target.cancel(). The two button views are kept in fields so unbind can remove their listeners,
 * and unbind may run only once.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogActivation_ViewBinding implements Unbinder {
    private DialogActivation target;

    private View view7f0a019a;

    private View view7f0a006b;

    @UiThread
    public DialogActivation_ViewBinding(DialogActivation target) {
        // With no source given, lookups start at the window's decor view, so the dialog's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogActivation_ViewBinding(final DialogActivation target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", LinearLayout.class);
        target.codeEd = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'codeEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'ok'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
        view7f0a019a = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap calls ok() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancel'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view7f0a006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.activation_pb, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogActivation target = this.target;
        // A second unbind throws here instead of failing later on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.codeEd = null;
        target.okBtn = null;
        target.cancelBtn = null;
        target.progressBar = null;

        view7f0a019a.setOnClickListener(null);
        view7f0a019a = null;
        view7f0a006b.setOnClickListener(null);
        view7f0a006b = null;
    }
}
