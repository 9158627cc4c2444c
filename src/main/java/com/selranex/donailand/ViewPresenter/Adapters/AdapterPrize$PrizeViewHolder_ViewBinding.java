/*
 * Binds a PrizeViewHolder's image, title, points, shop button and disabled cover by id, and unbind
 * releases those five references once. A lookup throws if a required id is missing or has the
 * wrong view type.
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

public class AdapterPrize$PrizeViewHolder_ViewBinding implements Unbinder {
  private AdapterPrize.PrizeViewHolder target;

  @UiThread
  public AdapterPrize$PrizeViewHolder_ViewBinding(AdapterPrize.PrizeViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.shopBtn = Utils.findRequiredViewAsType(source, R.id.shop_btn, "field 'shopBtn'", ImageButton.class);
    // The cover is looked up as a plain View, so any view class is accepted for this id.
    target.disabledCover = Utils.findRequiredView(source, R.id.disabled_cover, "field 'disabledCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call throws.
    AdapterPrize.PrizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTv = null;
    target.pointTv = null;
    target.shopBtn = null;
    target.disabledCover = null;
  }
}
