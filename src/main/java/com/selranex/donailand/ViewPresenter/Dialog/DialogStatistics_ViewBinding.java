/*
 * Binds DialogStatistics' five count text views and the advanced-features frame from the dialog's
 * decor view. Clicks on that frame go to payClick and clicks on close_btn go to close(); unbind
 * clears the fields and both listeners. Every lookup is required, so a layout missing any of these
 * ids fails in the constructor.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogStatistics_ViewBinding implements Unbinder {

   private DialogStatistics target;

   private View enableAdvancedFeaturesBtnView;

   /**
    * The close button has no field on the target, so this reference is unbind's only handle for
    * removing its listener.
    */
   private View closeBtnView;

   @UiThread
   public DialogStatistics_ViewBinding(DialogStatistics target) {
      // The decor view holds the views only after setContentView, so the required lookups throw if
      // binding runs earlier.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public DialogStatistics_ViewBinding(final DialogStatistics target, View source) {
      this.target = target;

      View view;
      target.viewCountTv = Utils.findRequiredViewAsType(source, R.id.view_count_tv, "field 'viewCountTv'", TextView.class);
      target.favoriteCountTv = Utils.findRequiredViewAsType(source, R.id.favorite_count_tv, "field 'favoriteCountTv'", TextView.class);
      target.linkClickTv = Utils.findRequiredViewAsType(source, R.id.link_click_count_tv, "field 'linkClickTv'", TextView.class);
      target.shareCountTv = Utils.findRequiredViewAsType(source, R.id.share_count_tv, "field 'shareCountTv'", TextView.class);
      target.mostViewedTimeTv = Utils.findRequiredViewAsType(source, R.id.most_viewed_time_tv, "field 'mostViewedTimeTv'", TextView.class);
      view = Utils.findRequiredView(source, R.id.enable_advanced_features_btn, "field 'enableAdvancedFeaturesBtn' and method 'payClick'");
      target.enableAdvancedFeaturesBtn = Utils.castView(view, R.id.enable_advanced_features_btn, "field 'enableAdvancedFeaturesBtn'", FrameLayout.class);
      enableAdvancedFeaturesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // The clicked view passed here is the frame itself, and the dialog hands it on to its
            // pay listener.
            target.payClick(p0);
         }
      });
      // close_btn is only found, not cast, because no field needs its type.
      view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
      closeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.close();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      DialogStatistics target = this.target;
      // A second unbind throws, because the first cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.viewCountTv = null;
      target.favoriteCountTv = null;
      target.linkClickTv = null;
      target.shareCountTv = null;
      target.mostViewedTimeTv = null;
      target.enableAdvancedFeaturesBtn = null;

      enableAdvancedFeaturesBtnView.setOnClickListener(null);
      enableAdvancedFeaturesBtnView = null;
      closeBtnView.setOnClickListener(null);
      closeBtnView = null;
   }
}
