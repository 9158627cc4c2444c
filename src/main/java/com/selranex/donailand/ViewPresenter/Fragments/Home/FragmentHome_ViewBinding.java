/*
 * Looks up five views of the home fragment's layout by id, stores them in the fragment's fields,
 * and clears those fields again on unbind. The constructor must run on the UI thread after the
 * layout has been inflated. unbind can succeed only once, because a second call finds target
 * already null and throws.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selranex.donailand.R;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  @UiThread
  public FragmentHome_ViewBinding(FragmentHome target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name appears in that error message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.advertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.advertisement_recycler_view, "field 'advertisementRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, so a repeated unbind fails at
    // the check above.
    this.target = null;

    target.parent = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.categoryRecyclerView = null;
    target.advertisementRecyclerView = null;
  }
}
