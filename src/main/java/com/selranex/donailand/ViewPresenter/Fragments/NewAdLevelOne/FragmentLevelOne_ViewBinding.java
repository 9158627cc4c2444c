/*
 * Wires a FragmentLevelOne instance to the views of its inflated layout. The constructor looks up
 * each required view in the source tree, casts it to the field's type and stores it on the target.
 * It also attaches click listeners to the category button, the clear-expiry button and the
 * expiry-date text, and these listeners forward to the target's handler methods. unbind reverses
 * this once: it clears the target's fields and detaches those listeners.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentLevelOne_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private FragmentLevelOne target;

  /**
   * The three View fields keep the clickable views apart from the target, so unbind can still
   * remove their listeners after the target's own fields are nulled.
   */
  private View categoryBtnView;

  private View clearDiscountExpireDateBtnView;

  private View discountExpireDateTvView;

  @UiThread
  public FragmentLevelOne_ViewBinding(final FragmentLevelOne target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the quoted text names
    // the field in that error message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.titleEd = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleEd'", EditText.class);
    // Looked up once as a plain View and then cast to the field type, so the same view both fills
    // categoryBtn and receives the click listener.
    view = Utils.findRequiredView(source, R.id.category_btn, "field 'categoryBtn' and method 'onCategoryButtonClick'");
    target.categoryBtn = Utils.castView(view, R.id.category_btn, "field 'categoryBtn'", RelativeLayout.class);
    categoryBtnView = view;
    // The debouncing listener filters out taps that arrive before the previous tap has been
    // handled, which guards the handler against rapid double taps.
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
    view = Utils.findRequiredView(source, R.id.discount_expire_date_tv, "field 'discountExpireDateTv' and method 'onDiscountExpireDateClick'");
    target.discountExpireDateTv = Utils.castView(view, R.id.discount_expire_date_tv, "field 'discountExpireDateTv'", TextView.class);
    discountExpireDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountExpireDateClick();
      }
    });
    target.descriptionEd = Utils.findRequiredViewAsType(source, R.id.description_ed, "field 'descriptionEd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLevelOne target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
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

    // Listeners are removed explicitly because each anonymous listener captures target, and the
    // views would otherwise keep the fragment reachable.
    categoryBtnView.setOnClickListener(null);
    categoryBtnView = null;
    clearDiscountExpireDateBtnView.setOnClickListener(null);
    clearDiscountExpireDateBtnView = null;
    discountExpireDateTvView.setOnClickListener(null);
    discountExpireDateTvView = null;
  }
}
