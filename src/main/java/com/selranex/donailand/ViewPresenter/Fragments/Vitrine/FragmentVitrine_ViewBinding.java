/*
 * Binds FragmentVitrine's refresh layout and recycler view from an inflated layout and clears them
 * again on unbind.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentVitrine_ViewBinding implements Unbinder {
  private FragmentVitrine target;

  @UiThread
  public FragmentVitrine_ViewBinding(FragmentVitrine target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a wrong view class in the
    // layout fails at bind time instead of later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.advertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.advertisement_recycler_view, "field 'advertisementRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVitrine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than silently succeed.
    this.target = null;

    target.refreshLayout = null;
    target.advertisementRecyclerView = null;
  }
}
