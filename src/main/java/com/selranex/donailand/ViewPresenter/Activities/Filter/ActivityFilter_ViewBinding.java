/*
 * Binds the views of an ActivityFilter screen. The constructor looks up each required view under a
 * source view, casts it to its widget type and stores it in the activity's fields. It attaches
 * click listeners that forward to the activity's handler methods. The clickable views are also
 * kept in this object's own fields so that unbind can later detach their listeners, then null both
 * the activity's view fields and its own. Use is one-way: construct on the UI thread, then unbind
 * once, because a second unbind throws.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class ActivityFilter_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ActivityFilter target;

  /**
   * Each of these twelve fields holds a view that was given a click listener, so unbind can remove
   * it; views that only become activity fields, such as the toolbar, the Rb image views, the
   * progress bars and the text views, are not kept here.
   */
  private View closeBtnView;
  private View confirmBtnView;
  private View sortCloserBtnView;
  private View sortRemoveCloserView;
  private View sortCheaperBtnView;
  private View sortRemoveCheaperView;
  private View sortMoreExpensiveBtnView;
  private View sortRemoveMoreExpensiveView;
  private View filterLocationAreaBtnView;
  private View filterRemoveLocationAreaView;
  private View filterCityBtnView;
  private View filterRemoveCityView;

  @UiThread
  public ActivityFilter_ViewBinding(ActivityFilter target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content hierarchy; calling this before the content view is set makes the first required
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFilter_ViewBinding(final ActivityFilter target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the untyped view long enough to cast it into the
    // activity field, remember it for unbind and register its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageButton.class);
    closeBtnView = view;
    // DebouncingOnClickListener drops a click that comes in before its re-enable step has run, so
    // a quick double tap on close runs onCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", ImageButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_closer_btn, "field 'sortCloserBtn' and method 'onSortCloserBtnClick'");
    target.sortCloserBtn = Utils.castView(view, R.id.sort_closer_btn, "field 'sortCloserBtn'", RelativeLayout.class);
    sortCloserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortCloserBtnClick();
      }
    });
    // Bound without a listener: taps on the closer option are handled by sortCloserBtn, and this
    // ImageView is only a field the activity can read or change.
    target.sortCloserRb = Utils.findRequiredViewAsType(source, R.id.sort_closer_rb, "field 'sortCloserRb'", ImageView.class);
    // Each sort option has a separate remove view with its own handler, apart from the option's
    // select handler; the same pairing of button, Rb image and remove view repeats below for
    // cheaper and more expensive.
    view = Utils.findRequiredView(source, R.id.sort_remove_closer, "field 'sortRemoveCloserBtn' and method 'sortRemoveCloserButtonClick'");
    target.sortRemoveCloserBtn = Utils.castView(view, R.id.sort_remove_closer, "field 'sortRemoveCloserBtn'", ImageView.class);
    sortRemoveCloserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortRemoveCloserButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_cheaper_btn, "field 'sortCheaperBtn' and method 'onSortCheaperBtnClick'");
    target.sortCheaperBtn = Utils.castView(view, R.id.sort_cheaper_btn, "field 'sortCheaperBtn'", RelativeLayout.class);
    sortCheaperBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortCheaperBtnClick();
      }
    });
    target.sortCheaperRb = Utils.findRequiredViewAsType(source, R.id.sort_cheaper_rb, "field 'sortCheaperRb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_remove_cheaper, "field 'sortRemoveCheaperBtn' and method 'sortRemoveCheaperButtonClick'");
    target.sortRemoveCheaperBtn = Utils.castView(view, R.id.sort_remove_cheaper, "field 'sortRemoveCheaperBtn'", ImageView.class);
    sortRemoveCheaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortRemoveCheaperButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_more_expensive_btn, "field 'sortMoreExpensiveBtn' and method 'onSortMoreExpensiveBtnClick'");
    target.sortMoreExpensiveBtn = Utils.castView(view, R.id.sort_more_expensive_btn, "field 'sortMoreExpensiveBtn'", RelativeLayout.class);
    sortMoreExpensiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortMoreExpensiveBtnClick();
      }
    });
    target.sortMoreExpensiveRb = Utils.findRequiredViewAsType(source, R.id.sort_more_expensive_rb, "field 'sortMoreExpensiveRb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_remove_more_expensive, "field 'sortRemoveMoreExpensiveBtn' and method 'sortRemoveMoreExpensiveButtonClick'");
    target.sortRemoveMoreExpensiveBtn = Utils.castView(view, R.id.sort_remove_more_expensive, "field 'sortRemoveMoreExpensiveBtn'", ImageView.class);
    sortRemoveMoreExpensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortRemoveMoreExpensiveButtonClick();
      }
    });
    // The location-area filter binds a clickable row and a remove view, each with its own handler,
    // plus three views without listeners: a drop-down icon, a progress bar and a text view.
    view = Utils.findRequiredView(source, R.id.filter_location_area_btn, "field 'filterLocationAreaBtn' and method 'onLocationAreaClick'");
    target.filterLocationAreaBtn = Utils.castView(view, R.id.filter_location_area_btn, "field 'filterLocationAreaBtn'", RelativeLayout.class);
    filterLocationAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationAreaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_remove_location_area, "field 'filterRemoveLocationAreaBtn' and method 'filterRemoveLocationAreaButtonClick'");
    target.filterRemoveLocationAreaBtn = Utils.castView(view, R.id.filter_remove_location_area, "field 'filterRemoveLocationAreaBtn'", ImageView.class);
    filterRemoveLocationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterRemoveLocationAreaButtonClick();
      }
    });
    target.filterLocationAreaDropDownIco = Utils.findRequiredViewAsType(source, R.id.filter_location_area_drop_down_ico, "field 'filterLocationAreaDropDownIco'", ImageView.class);
    target.filterLocationAreaProgressBar = Utils.findRequiredViewAsType(source, R.id.filter_location_area_progressbar, "field 'filterLocationAreaProgressBar'", ProgressBar.class);
    target.filterLocationAreaTv = Utils.findRequiredViewAsType(source, R.id.filter_location_area_tv, "field 'filterLocationAreaTv'", TextView.class);
    // The city filter follows the same layout as the location-area block above; only the ids and
    // handler names differ.
    view = Utils.findRequiredView(source, R.id.filter_city_btn, "field 'filterCityBtn' and method 'onCityClick'");
    target.filterCityBtn = Utils.castView(view, R.id.filter_city_btn, "field 'filterCityBtn'", RelativeLayout.class);
    filterCityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_remove_city, "field 'filterRemoveCityBtn' and method 'filterRemoveCityButtonClick'");
    target.filterRemoveCityBtn = Utils.castView(view, R.id.filter_remove_city, "field 'filterRemoveCityBtn'", ImageView.class);
    filterRemoveCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterRemoveCityButtonClick();
      }
    });
    target.filterCityDropDownIco = Utils.findRequiredViewAsType(source, R.id.filter_city_drop_down_ico, "field 'filterCityDropDownIco'", ImageView.class);
    target.filterCityProgressBar = Utils.findRequiredViewAsType(source, R.id.filter_city_progressbar, "field 'filterCityProgressBar'", ProgressBar.class);
    target.filterCityTv = Utils.findRequiredViewAsType(source, R.id.filter_city_tv, "field 'filterCityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before any other work, so a second call sees null and throws instead
    // of touching views that were already released.
    ActivityFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be collected even if the activity
    // object itself is still held elsewhere.
    target.toolbar = null;
    target.closeBtn = null;
    target.confirmBtn = null;
    target.sortCloserBtn = null;
    target.sortCloserRb = null;
    target.sortRemoveCloserBtn = null;
    target.sortCheaperBtn = null;
    target.sortCheaperRb = null;
    target.sortRemoveCheaperBtn = null;
    target.sortMoreExpensiveBtn = null;
    target.sortMoreExpensiveRb = null;
    target.sortRemoveMoreExpensiveBtn = null;
    target.filterLocationAreaBtn = null;
    target.filterRemoveLocationAreaBtn = null;
    target.filterLocationAreaDropDownIco = null;
    target.filterLocationAreaProgressBar = null;
    target.filterLocationAreaTv = null;
    target.filterCityBtn = null;
    target.filterRemoveCityBtn = null;
    target.filterCityDropDownIco = null;
    target.filterCityProgressBar = null;
    target.filterCityTv = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; the view field is then nulled so this binding holds no views either.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    sortCloserBtnView.setOnClickListener(null);
    sortCloserBtnView = null;
    sortRemoveCloserView.setOnClickListener(null);
    sortRemoveCloserView = null;
    sortCheaperBtnView.setOnClickListener(null);
    sortCheaperBtnView = null;
    sortRemoveCheaperView.setOnClickListener(null);
    sortRemoveCheaperView = null;
    sortMoreExpensiveBtnView.setOnClickListener(null);
    sortMoreExpensiveBtnView = null;
    sortRemoveMoreExpensiveView.setOnClickListener(null);
    sortRemoveMoreExpensiveView = null;
    filterLocationAreaBtnView.setOnClickListener(null);
    filterLocationAreaBtnView = null;
    filterRemoveLocationAreaView.setOnClickListener(null);
    filterRemoveLocationAreaView = null;
    filterCityBtnView.setOnClickListener(null);
    filterCityBtnView = null;
    filterRemoveCityView.setOnClickListener(null);
    filterRemoveCityView = null;
  }
}
