/*
 * Binds the four views of an AdapterImage row into an ImageViewHolder's fields by id, and releases
 * them again. The constructor fills the image, delete button, upload result and progress bar
 * fields from the row view. unbind clears both the fields and its own reference to the holder, so
 * it can run only once per binding.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class AdapterImage$ImageViewHolder_ViewBinding implements Unbinder {
  private AdapterImage.ImageViewHolder target;

  @UiThread
  public AdapterImage$ImageViewHolder_ViewBinding(AdapterImage.ImageViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row and the view to match the declared class, so
    // a layout missing one of these four ids fails here rather than at first use.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.uploadResult = Utils.findRequiredViewAsType(source, R.id.upload_result, "field 'uploadResult'", ImageView.class);
    target.uploadProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'uploadProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterImage.ImageViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.deleteBtn = null;
    target.uploadResult = null;
    target.uploadProgressBar = null;
  }
}
