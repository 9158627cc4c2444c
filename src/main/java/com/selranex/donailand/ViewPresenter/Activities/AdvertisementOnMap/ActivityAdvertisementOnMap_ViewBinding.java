/*
 * Binds three views from the activity's layout onto its fields and clears them again. The
 * one-argument constructor searches under the window's decor view, and unbind nulls both the
 * fields and the stored target, so the object serves one bind and one unbind.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class ActivityAdvertisementOnMap_ViewBinding implements Unbinder {
  private ActivityAdvertisementOnMap target;

  @UiThread
  public ActivityAdvertisementOnMap_ViewBinding(ActivityAdvertisementOnMap target) {
    // Delegates to the two-argument form with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAdvertisementOnMap_ViewBinding(ActivityAdvertisementOnMap target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the quoted text
    // names the field in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ConstraintLayout.class);
    target.advertisementRv = Utils.findRequiredViewAsType(source, R.id.advertisement_rv, "field 'advertisementRv'", RecyclerView.class);
    target.advertisementPb = Utils.findRequiredViewAsType(source, R.id.advertisement_pb, "field 'advertisementPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdvertisementOnMap target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.advertisementRv = null;
    target.advertisementPb = null;
  }
}
