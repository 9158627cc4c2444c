/*
 * ButterKnife click wiring for DialogPhotoPicker. The constructor finds camera_btn and gallery_btn
 * in the source view and gives each a debouncing listener that calls cameraClick or galleryClick.
 * Both views are kept so unbind can detach their listeners. No view fields are set on the dialog.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

/**
 * Wires DialogPhotoPicker's camera and gallery clicks. unbind clears both listeners once.
 */
public class DialogPhotoPicker_ViewBinding implements Unbinder {
    private DialogPhotoPicker target;

    private View cameraBtnView;

    private View galleryBtnView;

    /**
     * Uses the window's decor view, which holds the buttons only after setContentView.
     */
    @UiThread
    public DialogPhotoPicker_ViewBinding(DialogPhotoPicker target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogPhotoPicker_ViewBinding(final DialogPhotoPicker target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.camera_btn, "method 'cameraClick'");
        cameraBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gallery_btn, "method 'galleryClick'");
        galleryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.galleryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is used only as the bound flag here, since no fields of the dialog were set.
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners stops further clicks from reaching the dialog.
        cameraBtnView.setOnClickListener(null);
        cameraBtnView = null;
        galleryBtnView.setOnClickListener(null);
        galleryBtnView = null;
    }
}
