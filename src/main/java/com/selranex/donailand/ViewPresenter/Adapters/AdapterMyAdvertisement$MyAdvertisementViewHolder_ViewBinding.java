/*
 * Connects a MyAdvertisementViewHolder to the views of its row and later lets them go. The
 * constructor looks up seventeen views in the given root by id and stores each in the matching
 * holder field. unbind sets those same fields back to null. Binding must come first, and unbind
 * may run only once per instance.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class AdapterMyAdvertisement$MyAdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance filled. It becomes null once unbind runs, which is how a
   * second unbind call is detected.
   */
  private AdapterMyAdvertisement.MyAdvertisementViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from source or the view is
   * not of the named class, so the row layout must contain all seventeen ids with these types. The
   * quoted field name appears in that error message.
   */
  @UiThread
  public AdapterMyAdvertisement$MyAdvertisementViewHolder_ViewBinding(
      AdapterMyAdvertisement.MyAdvertisementViewHolder target, View source) {
    this.target = target;

    target.infoHolder = Utils.findRequiredViewAsType(source, R.id.info_holder, "field 'infoHolder'", ConstraintLayout.class);
    target.adImageIv = Utils.findRequiredViewAsType(source, R.id.ad_image_iv, "field 'adImageIv'", ImageView.class);
    target.percentTag = Utils.findRequiredViewAsType(source, R.id.percent_tag, "field 'percentTag'", ImageView.class);
    target.viewCountTv = Utils.findRequiredViewAsType(source, R.id.view_count_tv, "field 'viewCountTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.vitrineSign = Utils.findRequiredViewAsType(source, R.id.vitrine_sign, "field 'vitrineSign'", ImageView.class);
    target.rocketSign = Utils.findRequiredViewAsType(source, R.id.rocket_sign, "field 'rocketSign'", ImageView.class);
    target.adNameTv = Utils.findRequiredViewAsType(source, R.id.ad_name_tv, "field 'adNameTv'", TextView.class);
    target.offPriceTv = Utils.findRequiredViewAsType(source, R.id.off_price_tv, "field 'offPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.locationAreaTv = Utils.findRequiredViewAsType(source, R.id.location_area_tv, "field 'locationAreaTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.boostBtn = Utils.findRequiredViewAsType(source, R.id.boost_btn, "field 'boostBtn'", ImageButton.class);
    target.vitrineBtn = Utils.findRequiredViewAsType(source, R.id.vitrine_btn, "field 'vitrineBtn'", ImageButton.class);
    target.statisticBtn = Utils.findRequiredViewAsType(source, R.id.statistics_btn, "field 'statisticBtn'", ImageButton.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", ImageButton.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageButton.class);
  }

  /**
   * Subclasses overriding this must call super. The target is read and cleared before the fields
   * are nulled, so a second call throws instead of touching the holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdapterMyAdvertisement.MyAdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer keeps any of the row's views reachable through
    // its fields.
    target.infoHolder = null;
    target.adImageIv = null;
    target.percentTag = null;
    target.viewCountTv = null;
    target.pointTv = null;
    target.vitrineSign = null;
    target.rocketSign = null;
    target.adNameTv = null;
    target.offPriceTv = null;
    target.priceTv = null;
    target.locationAreaTv = null;
    target.distanceTv = null;
    target.boostBtn = null;
    target.vitrineBtn = null;
    target.statisticBtn = null;
    target.editBtn = null;
    target.deleteBtn = null;
  }
}
