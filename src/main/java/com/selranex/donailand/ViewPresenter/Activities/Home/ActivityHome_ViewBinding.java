/*
 * Wires the home screen's views into ActivityHome's fields and routes their clicks to its handler
 * methods, using ButterKnife helpers. The constructor finds each view by id under a root view and
 * casts it to the field's type. For each clickable view it installs a debouncing listener that
 * calls the matching method on the activity, and it keeps the view in its own field so unbind can
 * detach that listener later. unbind may run once: it clears the activity's view fields and every
 * listener, then drops its own references.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

import io.codetail.widget.RevealFrameLayout;

public class ActivityHome_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private ActivityHome target;

  /**
   * Each of these fields holds a clicked view only so unbind can remove its listener. The last
   * three (search icon, search submit, back) have no matching field on the activity.
   */
  private View sortBtnView;

  private View searchBtnView;

  private View notificationBtnView;

  private View homeBtnView;

  private View vitrineBtnView;

  private View newAdBtnView;

  private View bookmarkBtnView;

  private View profileBtnView;

  private View searchBoxCloseBtnView;

  private View searchBoxSubmitBtnView;

  private View backBtnView;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text only names the field in that error message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.defaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'defaultToolbar'", RelativeLayout.class);
    target.secondaryToolbar = Utils.findRequiredViewAsType(source, R.id.secondary_toolbar, "field 'secondaryToolbar'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // View instance backs the field and the listener.
    view = Utils.findRequiredView(source, R.id.sort_btn, "field 'sortBtn' and method 'gotoActivityFilter'");
    target.sortBtn = Utils.castView(view, R.id.sort_btn, "field 'sortBtn'", ImageButton.class);
    sortBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls gotoActivityFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoActivityFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'enableSearchBox'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageButton.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableSearchBox();
      }
    });
    target.revealFrameLayout = Utils.findRequiredViewAsType(source, R.id.reveal_frame, "field 'revealFrameLayout'", RevealFrameLayout.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", ConstraintLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_box_et, "field 'searchEt'", EditText.class);
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.notification_badge, "field 'notificationBadge'", TextView.class);
    // The notification button is a ConstraintLayout, not an ImageButton, so its field is cast to
    // that type. The badge bound just above has no click handler.
    view = Utils.findRequiredView(source, R.id.notification_btn, "field 'notificationBtn' and method 'notificationClick'");
    target.notificationBtn = Utils.castView(view, R.id.notification_btn, "field 'notificationBtn'", ConstraintLayout.class);
    notificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationClick();
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.pageIco = Utils.findRequiredViewAsType(source, R.id.page_ico, "field 'pageIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_btn, "field 'homeBtn' and method 'gotoHomeFragment'");
    target.homeBtn = Utils.castView(view, R.id.home_btn, "field 'homeBtn'", ImageButton.class);
    homeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHomeFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.vitrine_btn, "field 'vitrineBtn' and method 'gotoVitrineFragment'");
    target.vitrineBtn = Utils.castView(view, R.id.vitrine_btn, "field 'vitrineBtn'", ImageButton.class);
    vitrineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoVitrineFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ad_btn, "field 'newAdvertisementBtn' and method 'newAdBtn'");
    target.newAdvertisementBtn = Utils.castView(view, R.id.new_ad_btn, "field 'newAdvertisementBtn'", ImageButton.class);
    newAdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAdBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmark_btn, "field 'bookmarkBtn' and method 'gotoBookmarkFragment'");
    target.bookmarkBtn = Utils.castView(view, R.id.bookmark_btn, "field 'bookmarkBtn'", ImageButton.class);
    bookmarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBookmarkFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn, "field 'profileBtn' and method 'gotoProfileFragment'");
    target.profileBtn = Utils.castView(view, R.id.profile_btn, "field 'profileBtn'", ImageButton.class);
    profileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoProfileFragment();
      }
    });
    target.paymentPb = Utils.findRequiredViewAsType(source, R.id.payment_pb, "field 'paymentPb'", FrameLayout.class);
    // search_btn_icon calls the same enableSearchBox handler as search_btn. This view, the submit
    // button and the back button bind only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.search_btn_icon, "method 'enableSearchBox'");
    searchBoxCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableSearchBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn_submit, "method 'onSubmitSearchButtonClick'");
    searchBoxSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitSearchButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back_btn, "method 'goBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHome target = this.target;
    // A second unbind call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.parent = null;
    target.toolbar = null;
    target.defaultToolbar = null;
    target.secondaryToolbar = null;
    target.sortBtn = null;
    target.searchBtn = null;
    target.revealFrameLayout = null;
    target.searchBox = null;
    target.searchEt = null;
    target.notificationBadge = null;
    target.notificationBtn = null;
    target.pageTitle = null;
    target.pageIco = null;
    target.homeBtn = null;
    target.vitrineBtn = null;
    target.newAdvertisementBtn = null;
    target.bookmarkBtn = null;
    target.profileBtn = null;
    target.paymentPb = null;

    // Removing each listener drops the anonymous class that captured the final target, so these
    // views no longer reach the activity through it.
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    notificationBtnView.setOnClickListener(null);
    notificationBtnView = null;
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    vitrineBtnView.setOnClickListener(null);
    vitrineBtnView = null;
    newAdBtnView.setOnClickListener(null);
    newAdBtnView = null;
    bookmarkBtnView.setOnClickListener(null);
    bookmarkBtnView = null;
    profileBtnView.setOnClickListener(null);
    profileBtnView = null;
    searchBoxCloseBtnView.setOnClickListener(null);
    searchBoxCloseBtnView = null;
    searchBoxSubmitBtnView.setOnClickListener(null);
    searchBoxSubmitBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
