/*
 * Binds FragmentFavorite's view fields from an inflated layout and attaches its two click
 * handlers: the map button calls showOnMap and the see-new-ads button calls
 * seeNewAdvertisementsClick. Both handlers are debounced listeners that drop rapid repeat clicks.
 * The two clicked views are kept in fields so that unbind can detach their listeners. unbind nulls
 * every bound field and may run only once.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentFavorite_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private FragmentFavorite target;

  private View view7f0a0202;

  private View view7f0a01f3;

  @UiThread
  public FragmentFavorite_ViewBinding(final FragmentFavorite target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.advertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.advertisement_recycler_view, "field 'advertisementRecyclerView'", RecyclerView.class);
    target.noBookmarksSection = Utils.findRequiredViewAsType(source, R.id.no_bookmarks_section, "field 'noBookmarksSection'", ConstraintLayout.class);
    // show_on_map_btn is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.show_on_map_btn, "field 'onMapBtn' and method 'showOnMap'");
    target.onMapBtn = Utils.castView(view, R.id.show_on_map_btn, "field 'onMapBtn'", FrameLayout.class);
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOnMap();
      }
    });
    target.onMapBtnIco = Utils.findRequiredViewAsType(source, R.id.show_on_map_ico, "field 'onMapBtnIco'", ImageView.class);
    target.onMapBtnTxt = Utils.findRequiredViewAsType(source, R.id.show_on_map_txt, "field 'onMapBtnTxt'", TextView.class);
    // This button is only a click target, so no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.see_new_ads_btn, "method 'seeNewAdvertisementsClick'");
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeNewAdvertisementsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFavorite target = this.target;
    // A second unbind fails fast instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.advertisementRecyclerView = null;
    target.noBookmarksSection = null;
    target.onMapBtn = null;
    target.onMapBtnIco = null;
    target.onMapBtnTxt = null;

    // Detaches the click listeners so the views no longer reference the fragment.
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
  }
}
