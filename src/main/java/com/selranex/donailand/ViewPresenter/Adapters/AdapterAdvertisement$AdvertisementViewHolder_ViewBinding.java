/*
 * Connects an AdapterAdvertisement view holder's twelve view fields to the views in its row
 * layout, and releases them again. The constructor looks up each view by resource id inside the
 * given row view and casts it to the field's type. ButterKnife.bind on the holder is what creates
 * this object. unbind does the reverse: it may run only once, and it sets every field back to null
 * so the holder keeps no view references.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class AdapterAdvertisement$AdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which is how a second unbind is detected.
   */
  private AdapterAdvertisement.AdvertisementViewHolder target;

  @UiThread
  public AdapterAdvertisement$AdvertisementViewHolder_ViewBinding(AdapterAdvertisement.AdvertisementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so the row layout must contain all twelve ids with matching view
    // types.
    target.adImageIv = Utils.findRequiredViewAsType(source, R.id.ad_image_iv, "field 'adImageIv'", ImageView.class);
    target.percentTag = Utils.findRequiredViewAsType(source, R.id.percent_tag, "field 'percentTag'", ImageView.class);
    target.deleteBookmarkBtn = Utils.findRequiredViewAsType(source, R.id.delete_bookmark_btn, "field 'deleteBookmarkBtn'", ImageButton.class);
    target.viewCountTv = Utils.findRequiredViewAsType(source, R.id.view_count_tv, "field 'viewCountTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.vitrineSign = Utils.findRequiredViewAsType(source, R.id.vitrine_sign, "field 'vitrineSign'", ImageView.class);
    target.rocketSign = Utils.findRequiredViewAsType(source, R.id.rocket_sign, "field 'rocketSign'", ImageView.class);
    target.adNameTv = Utils.findRequiredViewAsType(source, R.id.ad_name_tv, "field 'adNameTv'", TextView.class);
    target.offPriceTv = Utils.findRequiredViewAsType(source, R.id.off_price_tv, "field 'offPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.locationAreaTv = Utils.findRequiredViewAsType(source, R.id.location_area_tv, "field 'locationAreaTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAdvertisement.AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call throws instead of running
    // twice.
    this.target = null;

    target.adImageIv = null;
    target.percentTag = null;
    target.deleteBookmarkBtn = null;
    target.viewCountTv = null;
    target.pointTv = null;
    target.vitrineSign = null;
    target.rocketSign = null;
    target.adNameTv = null;
    target.offPriceTv = null;
    target.priceTv = null;
    target.locationAreaTv = null;
    target.distanceTv = null;
  }
}
