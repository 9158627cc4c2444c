/*
 * Two-button dialog for choosing a photo source. ButterKnife wires the buttons in onCreate. Each
 * click handler dismisses the dialog and then calls the matching method on the stored listener.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

/**
 * Asks where a photo comes from. Either choice closes the dialog and goes to the listener, which
 * must be set before show.
 */
public class DialogPhotoPicker extends BaseDialog {

    private OnClickListener onClickListener;

    public DialogPhotoPicker(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_picker);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.camera_btn)
    public void cameraClick() {
        // Dismissal comes before the callback, so the listener runs with this dialog already
        // closing.
        dismiss();
        onClickListener.onCameraClick();
    }

    @OnClick(R.id.gallery_btn)
    public void galleryClick() {
        dismiss();
        onClickListener.onGalleryClick();
    }

    /**
     * Returns this so the listener can be set in the same chain that creates and shows the dialog.
     */
    public DialogPhotoPicker setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onCameraClick();

        void onGalleryClick();
    }
}
