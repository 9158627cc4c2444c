/*
 * Looks up the fragment's refresh layout and ad list in its inflated view and stores them in the
 * fragment's fields. unbind clears both fields.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentMyAdvertisements_ViewBinding implements Unbinder {
  private FragmentMyAdvertisements target;

  @UiThread
  public FragmentMyAdvertisements_ViewBinding(FragmentMyAdvertisements target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.advertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_advertisement_rv, "field 'advertisementRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyAdvertisements target = this.target;
    // The first unbind nulls target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.advertisementRecyclerView = null;
  }
}
