/*
 * Connects the fragment to its layout by looking up the parent layout and the recycler view by id,
 * failing if either is missing or of the wrong type. It attaches a debounced click listener that
 * forwards taps on the add button to onAddPhotoButtonClick. unbind nulls these fields and removes
 * the listener.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentLevelTwo_ViewBinding implements Unbinder {
  private FragmentLevelTwo target;

  private View addPhotoButtonView;

  @UiThread
  public FragmentLevelTwo_ViewBinding(final FragmentLevelTwo target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", LinearLayout.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_photo_btn, "method 'onAddPhotoButtonClick'");
    addPhotoButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts one
    // import.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhotoButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLevelTwo target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.imageRecyclerView = null;

    // Removing the listener drops the reference from the button to the fragment.
    addPhotoButtonView.setOnClickListener(null);
    addPhotoButtonView = null;
  }
}
