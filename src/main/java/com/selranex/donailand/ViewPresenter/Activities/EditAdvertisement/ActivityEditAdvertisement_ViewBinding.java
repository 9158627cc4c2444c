/*
 * Connects an ActivityEditAdvertisement to its layout with ButterKnife: the constructor looks up
 * each view by id, stores typed views in the activity's fields and attaches click listeners that
 * call the activity's handler methods. Views that carry a handler are also kept in this object's
 * own fields so unbind can detach their listeners. unbind clears the activity's view fields and
 * those listeners, and may run only once per binding. Binding must happen after the layout is in
 * the window, because a missing or wrongly typed view throws during construction.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class ActivityEditAdvertisement_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private ActivityEditAdvertisement target;

  /**
   * Each of these View fields keeps the clickable view itself, which is not always the view stored
   * in the activity's field, so its listener can be removed in unbind.
   */
  private View closeBtnView;

  private View confirmBtnView;

  private View categoryBtnView;

  private View clearDiscountExpireDateBtnView;

  private View discountExpireDateTvView;

  private View cityBtnView;

  private View locationAreaBtnView;

  private View addPhotoBtnView;

  private View chooseLocationBtnView;

  @UiThread
  public ActivityEditAdvertisement_ViewBinding(ActivityEditAdvertisement target) {
    // Uses the window's decor view as the search root, so every id below must already be present
    // in the window, that is, once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEditAdvertisement_ViewBinding(final ActivityEditAdvertisement target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another class, so a layout change fails here at bind time instead of
    // later with a null.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ConstraintLayout.class);
    // Views with a handler are first found untyped so that one View can be cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'close'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageButton.class);
    closeBtnView = view;
    // DebouncingOnClickListener drops clicks, on this or any other such listener, that arrive
    // before the re-enable it posts to the view has run, so a quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // has to remove the listener to release the activity.
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", ImageButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Progress bar, toolbar and scroll view are bound only as fields; no listener is attached, so
    // no view is saved for them.
    target.updatePb = Utils.findRequiredViewAsType(source, R.id.update_pb, "field 'updatePb'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.titleEd = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.category_btn, "field 'categoryBtn' and method 'onCategoryButtonClick'");
    target.categoryBtn = Utils.castView(view, R.id.category_btn, "field 'categoryBtn'", RelativeLayout.class);
    categoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryButtonClick();
      }
    });
    target.categoryDropDownIco = Utils.findRequiredViewAsType(source, R.id.category_drop_down_ico, "field 'categoryDropDownIco'", ImageView.class);
    target.categoryProgressBar = Utils.findRequiredViewAsType(source, R.id.category_progressbar, "field 'categoryProgressBar'", ProgressBar.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
    target.discountEd = Utils.findRequiredViewAsType(source, R.id.discount_ed, "field 'discountEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_discount_expire_date_btn, "field 'clearDiscountExpireDateBtn' and method 'onClearDiscountExpireDateButtonClick'");
    target.clearDiscountExpireDateBtn = Utils.castView(view, R.id.clear_discount_expire_date_btn, "field 'clearDiscountExpireDateBtn'", ImageButton.class);
    clearDiscountExpireDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDiscountExpireDateButtonClick();
      }
    });
    // discount_expire_date_tv shows the date; a tap on discount_expire_date picks it.
    view = Utils.findRequiredView(source, R.id.discount_expire_date, "method 'onDiscountExpireDateClick'");
    // The date text view is bound only as a field; the view saved on the next line is the
    // discount_expire_date view found above, which is the one whose listener is set here and
    // cleared in unbind.
    target.discountExpireDateTv = Utils.findRequiredViewAsType(source, R.id.discount_expire_date_tv, "field 'discountExpireDateTv'", TextView.class);
    discountExpireDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountExpireDateClick();
      }
    });
    target.descriptionEd = Utils.findRequiredViewAsType(source, R.id.description_ed, "field 'descriptionEd'", EditText.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.addressEd = Utils.findRequiredViewAsType(source, R.id.address_ed, "field 'addressEd'", EditText.class);
    // city_btn and location_area_btn follow the category_btn pattern: a typed RelativeLayout
    // field, a saved view and one debounced handler.
    view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onCityButtonClick'");
    target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", RelativeLayout.class);
    cityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityButtonClick();
      }
    });
    target.cityDropDownIco = Utils.findRequiredViewAsType(source, R.id.city_drop_down_ico, "field 'cityDropDownIco'", ImageView.class);
    target.cityProgressBar = Utils.findRequiredViewAsType(source, R.id.city_progressbar, "field 'cityProgressBar'", ProgressBar.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_area_btn, "field 'locationAreaBtn' and method 'onLocationAreaButtonClick'");
    target.locationAreaBtn = Utils.castView(view, R.id.location_area_btn, "field 'locationAreaBtn'", RelativeLayout.class);
    locationAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationAreaButtonClick();
      }
    });
    target.locationAreaDropDownIco = Utils.findRequiredViewAsType(source, R.id.location_area_drop_down_ico, "field 'locationAreaDropDownIco'", ImageView.class);
    target.locationAreaProgressBar = Utils.findRequiredViewAsType(source, R.id.location_area_progressbar, "field 'locationAreaProgressBar'", ProgressBar.class);
    target.locationAreaTv = Utils.findRequiredViewAsType(source, R.id.location_area_tv, "field 'locationAreaTv'", TextView.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.mapTv = Utils.findRequiredViewAsType(source, R.id.map_text, "field 'mapTv'", TextView.class);
    target.mapForgroundFrame = Utils.findRequiredViewAsType(source, R.id.map_forground_frame, "field 'mapForgroundFrame'", FrameLayout.class);
    target.mapMessageHolder = Utils.findRequiredViewAsType(source, R.id.map_message_holder, "field 'mapMessageHolder'", FrameLayout.class);
    target.mapMarker = Utils.findRequiredViewAsType(source, R.id.map_marker, "field 'mapMarker'", ImageView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.linkEd = Utils.findRequiredViewAsType(source, R.id.link_ed, "field 'linkEd'", EditText.class);
    target.telegramEd = Utils.findRequiredViewAsType(source, R.id.telegram_ed, "field 'telegramEd'", EditText.class);
    target.instagramEd = Utils.findRequiredViewAsType(source, R.id.instagram_ed, "field 'instagramEd'", EditText.class);
    // add_photo_btn and choose_location_btn have no activity field; only this binding holds them,
    // for the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.add_photo_btn, "method 'onAddPhotoButtonClick'");
    addPhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_location_btn, "method 'onChooseLocationButtonClick'");
    chooseLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseLocationButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before any clearing makes a second call fail at
    // the check instead of touching fields already cleared.
    ActivityEditAdvertisement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // itself lives on.
    target.parent = null;
    target.closeBtn = null;
    target.confirmBtn = null;
    target.updatePb = null;
    target.toolbar = null;
    target.scrollView = null;
    target.titleEd = null;
    target.categoryBtn = null;
    target.categoryDropDownIco = null;
    target.categoryProgressBar = null;
    target.categoryTv = null;
    target.priceEd = null;
    target.discountEd = null;
    target.clearDiscountExpireDateBtn = null;
    target.discountExpireDateTv = null;
    target.descriptionEd = null;
    target.imageTitle = null;
    target.imageRecyclerView = null;
    target.addressEd = null;
    target.cityBtn = null;
    target.cityDropDownIco = null;
    target.cityProgressBar = null;
    target.cityTv = null;
    target.locationAreaBtn = null;
    target.locationAreaDropDownIco = null;
    target.locationAreaProgressBar = null;
    target.locationAreaTv = null;
    target.mapIv = null;
    target.mapTv = null;
    target.mapForgroundFrame = null;
    target.mapMessageHolder = null;
    target.mapMarker = null;
    target.phoneEd = null;
    target.linkEd = null;
    target.telegramEd = null;
    target.instagramEd = null;

    // Listeners are removed because each one captures the activity; every saved view is non-null
    // here, since the constructor would have thrown before finishing otherwise.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    categoryBtnView.setOnClickListener(null);
    categoryBtnView = null;
    clearDiscountExpireDateBtnView.setOnClickListener(null);
    clearDiscountExpireDateBtnView = null;
    discountExpireDateTvView.setOnClickListener(null);
    discountExpireDateTvView = null;
    cityBtnView.setOnClickListener(null);
    cityBtnView = null;
    locationAreaBtnView.setOnClickListener(null);
    locationAreaBtnView = null;
    addPhotoBtnView.setOnClickListener(null);
    addPhotoBtnView = null;
    chooseLocationBtnView.setOnClickListener(null);
    chooseLocationBtnView = null;
  }
}
