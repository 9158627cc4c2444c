/*
 * Connects ActivityAdvertisement's view fields and click handlers to views in its layout with
 * ButterKnife. The constructor looks up each required id under a root view, casts it to the
 * field's type, and assigns it to the target. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards to one target method and keeps that view in a private
 * field. unbind() undoes all of this: it nulls every target field, removes every listener and
 * drops the kept views, and it may run only once.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.selranex.donailand.R;

import io.codetail.widget.RevealFrameLayout;

/**
 * Between construction and unbind() the target field is non-null; unbind() sets it to null, and
 * that null is how a second unbind() is detected.
 */
public class ActivityAdvertisement_ViewBinding implements Unbinder {
  private ActivityAdvertisement target;

  /**
   * Each of these fields keeps a clickable view only so unbind() can remove its listener later;
   * they are set once in the constructor and never reassigned until unbind() clears them.
   */
  private View bookmarkBtnView;

  private View shareBtnView;

  private View submitCommentBtnView;

  private View showCommentsBtnView;

  private View showRelatedAdsBtnView;

  private View openContactInfoBtnView;

  private View closeContactInfoBtnView;

  private View phoneHolderView;

  private View linkHolderView;

  private View telegramHolderView;

  private View instagramHolderView;

  private View infringementBtnView;

  private View closeBtnView;

  private View showOnMapBtnView;

  @UiThread
  public ActivityAdvertisement_ViewBinding(ActivityAdvertisement target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window;
    // the content layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAdvertisement_ViewBinding(final ActivityAdvertisement target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because that view must be both cast into its
    // field and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; the quoted string only names
    // the field in the error message when the id is missing or the type is wrong.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_viewpager, "field 'imagesViewPager'", ViewPager.class);
    target.imagesIndicator = Utils.findRequiredViewAsType(source, R.id.images_indicator, "field 'imagesIndicator'", TabLayout.class);
    target.scoreBoard = Utils.findRequiredViewAsType(source, R.id.score_board, "field 'scoreBoard'", ConstraintLayout.class);
    // Clickable views are looked up and cast in two steps, so the same View object can be stored
    // for unbind() and given a listener; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.bookmark_btn, "field 'bookmarkBtn' and method 'onBookmarkButtonClick'");
    target.bookmarkBtn = Utils.castView(view, R.id.bookmark_btn, "field 'bookmarkBtn'", ImageView.class);
    bookmarkBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter, not this.target, so it keeps
        // reaching the activity even after unbind() nulls the field; that is why unbind() must
        // remove each listener itself.
        target.onBookmarkButtonClick();
      }
    });
    target.viewCountTv = Utils.findRequiredViewAsType(source, R.id.view_count_tv, "field 'viewCountTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.adNameTv = Utils.findRequiredViewAsType(source, R.id.ad_name_tv, "field 'adNameTv'", TextView.class);
    target.adCategoryTv = Utils.findRequiredViewAsType(source, R.id.ad_category_tv, "field 'adCategoryTv'", TextView.class);
    target.percentTag = Utils.findRequiredViewAsType(source, R.id.percent_tag, "field 'percentTag'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.offPriceTv = Utils.findRequiredViewAsType(source, R.id.off_price_tv, "field 'offPriceTv'", TextView.class);
    target.locationAreaTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'locationAreaTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_ad_btn, "field 'shareBtn' and method 'shareAdvertisement'");
    // The layout view with this id must be a RoundKornerFrameLayout or a subclass, otherwise
    // castView throws during binding.
    target.shareBtn = Utils.castView(view, R.id.share_ad_btn, "field 'shareBtn'", RoundKornerFrameLayout.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareAdvertisement();
      }
    });
    target.pointCommentHolder = Utils.findRequiredViewAsType(source, R.id.point_and_comment_holder, "field 'pointCommentHolder'", LinearLayout.class);
    // commentEd and commentLengthTv are plain fields with no listener bound here, so any typing or
    // length handling has to be set up by the activity itself.
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.comment_ed, "field 'commentEd'", EditText.class);
    target.commentLengthTv = Utils.findRequiredViewAsType(source, R.id.comment_length_tv, "field 'commentLengthTv'", TextView.class);
    // The submit button is stored both as a Button field on the target and as submitCommentBtnView
    // here, so unbind() clears both references.
    view = Utils.findRequiredView(source, R.id.submit_comment_btn, "field 'submitCommentBtn' and method 'submitCommentButtonClick'");
    target.submitCommentBtn = Utils.castView(view, R.id.submit_comment_btn, "field 'submitCommentBtn'", Button.class);
    submitCommentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommentButtonClick();
      }
    });
    target.commentProgressHolder = Utils.findRequiredViewAsType(source, R.id.comment_progress_holder, "field 'commentProgressHolder'", FrameLayout.class);
    // The comments and related-ads toggles are LinearLayouts rather than buttons; a click listener
    // makes the whole row tappable.
    view = Utils.findRequiredView(source, R.id.show_comments_btn, "field 'showCommentsBtn' and method 'showCommentsButtonClick'");
    target.showCommentsBtn = Utils.castView(view, R.id.show_comments_btn, "field 'showCommentsBtn'", LinearLayout.class);
    showCommentsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommentsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_related_ads_btn, "field 'showRelatedAdsBtn' and method 'showRelatedAdsButtonClick'");
    target.showRelatedAdsBtn = Utils.castView(view, R.id.show_related_ads_btn, "field 'showRelatedAdsBtn'", LinearLayout.class);
    showRelatedAdsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRelatedAdsButtonClick();
      }
    });
    target.showCommentsIco = Utils.findRequiredViewAsType(source, R.id.show_comments_ico, "field 'showCommentsIco'", ImageView.class);
    target.showCommentsTxt = Utils.findRequiredViewAsType(source, R.id.show_comments_txt, "field 'showCommentsTxt'", TextView.class);
    target.showRelatedAdsIco = Utils.findRequiredViewAsType(source, R.id.show_related_ads_ico, "field 'showRelatedAdsIco'", ImageView.class);
    target.showRelatedAdsTxt = Utils.findRequiredViewAsType(source, R.id.show_related_ads_txt, "field 'showRelatedAdsTxt'", TextView.class);
    // Both lists get only their RecyclerView here; their adapters and layout managers come from
    // injection, not from this binding.
    target.commentsRv = Utils.findRequiredViewAsType(source, R.id.comments_recycler_view, "field 'commentsRv'", RecyclerView.class);
    target.noCommentsTv = Utils.findRequiredViewAsType(source, R.id.no_comment_tv, "field 'noCommentsTv'", TextView.class);
    target.relatedAdsRv = Utils.findRequiredViewAsType(source, R.id.related_ads_recycler_view, "field 'relatedAdsRv'", RecyclerView.class);
    target.commentRelatedAdsPb = Utils.findRequiredViewAsType(source, R.id.comment_related_ads_progress_bar, "field 'commentRelatedAdsPb'", ProgressBar.class);
    // The open and close contact buttons call two separate target methods; they share no state
    // here.
    view = Utils.findRequiredView(source, R.id.open_contact_info_btn, "field 'openContactInfoBtn' and method 'openContactInfo'");
    target.openContactInfoBtn = Utils.castView(view, R.id.open_contact_info_btn, "field 'openContactInfoBtn'", ImageButton.class);
    openContactInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openContactInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_contact_info_btn, "field 'closeContactInfoBtn' and method 'closeContactInfo'");
    target.closeContactInfoBtn = Utils.castView(view, R.id.close_contact_info_btn, "field 'closeContactInfoBtn'", ImageButton.class);
    closeContactInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeContactInfo();
      }
    });
    target.contactInfoHolder = Utils.findRequiredViewAsType(source, R.id.contact_info_holder, "field 'contactInfoHolder'", FrameLayout.class);
    // The holder and its RevealFrameLayout wrapper are separate fields, so both ids must exist in
    // the layout even though one contains the other.
    target.contactInfoHolderRevealer = Utils.findRequiredViewAsType(source, R.id.contact_info_holder_revealer, "field 'contactInfoHolderRevealer'", RevealFrameLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.linkTv = Utils.findRequiredViewAsType(source, R.id.link_tv, "field 'linkTv'", TextView.class);
    target.telegramTv = Utils.findRequiredViewAsType(source, R.id.telegram_tv, "field 'telegramTv'", TextView.class);
    target.instagramTv = Utils.findRequiredViewAsType(source, R.id.instagram_tv, "field 'instagramTv'", TextView.class);
    // Each of the four contact rows is a RelativeLayout with its own listener and its own kept
    // view, so unbind() has to clear all four.
    view = Utils.findRequiredView(source, R.id.phone_holder, "field 'phoneHolder' and method 'callPhone'");
    target.phoneHolder = Utils.castView(view, R.id.phone_holder, "field 'phoneHolder'", RelativeLayout.class);
    phoneHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_holder, "field 'linkHolder' and method 'openLink'");
    target.linkHolder = Utils.castView(view, R.id.link_holder, "field 'linkHolder'", RelativeLayout.class);
    linkHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.telegram_holder, "field 'telegramHolder' and method 'openTelegram'");
    target.telegramHolder = Utils.castView(view, R.id.telegram_holder, "field 'telegramHolder'", RelativeLayout.class);
    telegramHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTelegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_holder, "field 'instagramHolder' and method 'openInstagram'");
    target.instagramHolder = Utils.castView(view, R.id.instagram_holder, "field 'instagramHolder'", RelativeLayout.class);
    instagramHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openInstagram();
      }
    });
    // The report row binds like the contact rows: a LinearLayout field plus a listener that calls
    // showReportFragment.
    view = Utils.findRequiredView(source, R.id.infringement_btn, "field 'infringementBtn' and method 'showReportFragment'");
    target.infringementBtn = Utils.castView(view, R.id.infringement_btn, "field 'infringementBtn'", LinearLayout.class);
    infringementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showReportFragment();
      }
    });
    // close_button has only a click method and no target field, so its view type is not checked here.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeButtonClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButtonClick();
      }
    });
    // open_in_map_btn is bound like close_button: no field, only a click listener that unbind clears.
    view = Utils.findRequiredView(source, R.id.open_in_map_btn, "method 'showLocationOnMapClick'");
    // Kept only so unbind() can remove this listener; the target has no field for this view.
    showOnMapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLocationOnMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdvertisement target = this.target;
    // The target is read into a local, checked, and nulled before anything else, so a second call
    // fails right away with "Bindings already cleared." and does not null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree; activity code
    // that reads any of them after unbind() gets null.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.nestedScrollView = null;
    target.imagesViewPager = null;
    target.imagesIndicator = null;
    target.scoreBoard = null;
    target.bookmarkBtn = null;
    target.viewCountTv = null;
    target.pointTv = null;
    target.adNameTv = null;
    target.adCategoryTv = null;
    target.percentTag = null;
    target.priceTv = null;
    target.offPriceTv = null;
    target.locationAreaTv = null;
    target.addressTv = null;
    target.distanceTv = null;
    target.mapIv = null;
    target.descriptionTv = null;
    target.shareBtn = null;
    target.pointCommentHolder = null;
    target.commentEd = null;
    target.commentLengthTv = null;
    target.submitCommentBtn = null;
    target.commentProgressHolder = null;
    target.showCommentsBtn = null;
    target.showRelatedAdsBtn = null;
    target.showCommentsIco = null;
    target.showCommentsTxt = null;
    target.showRelatedAdsIco = null;
    target.showRelatedAdsTxt = null;
    target.commentsRv = null;
    target.noCommentsTv = null;
    target.relatedAdsRv = null;
    target.commentRelatedAdsPb = null;
    target.openContactInfoBtn = null;
    target.closeContactInfoBtn = null;
    target.contactInfoHolder = null;
    target.contactInfoHolderRevealer = null;
    target.phoneTv = null;
    target.linkTv = null;
    target.telegramTv = null;
    target.instagramTv = null;
    target.phoneHolder = null;
    target.linkHolder = null;
    target.telegramHolder = null;
    target.instagramHolder = null;
    target.infringementBtn = null;

    // These kept views are always non-null here, because findRequiredView throws instead of
    // returning null, so no null checks are needed before clearing the listeners.
    bookmarkBtnView.setOnClickListener(null);
    bookmarkBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    submitCommentBtnView.setOnClickListener(null);
    submitCommentBtnView = null;
    showCommentsBtnView.setOnClickListener(null);
    showCommentsBtnView = null;
    showRelatedAdsBtnView.setOnClickListener(null);
    showRelatedAdsBtnView = null;
    openContactInfoBtnView.setOnClickListener(null);
    openContactInfoBtnView = null;
    closeContactInfoBtnView.setOnClickListener(null);
    closeContactInfoBtnView = null;
    phoneHolderView.setOnClickListener(null);
    phoneHolderView = null;
    linkHolderView.setOnClickListener(null);
    linkHolderView = null;
    telegramHolderView.setOnClickListener(null);
    telegramHolderView = null;
    instagramHolderView.setOnClickListener(null);
    instagramHolderView = null;
    infringementBtnView.setOnClickListener(null);
    infringementBtnView = null;
    // close_button and open_in_map_btn have no target fields, so only their listeners and stored
    // views are cleared.
    closeBtnView.setOnClickListener(null);
    // Once all kept views are null, this binding holds no references to views or to the activity.
    closeBtnView = null;
    showOnMapBtnView.setOnClickListener(null);
    showOnMapBtnView = null;
  }
}
