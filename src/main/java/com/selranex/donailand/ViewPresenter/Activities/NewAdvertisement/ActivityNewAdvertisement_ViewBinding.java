/*
 * Binds ActivityNewAdvertisement's view fields and click handlers. The constructor finds each
 * required view by id under the root view, casts it to the field's type and attaches debouncing
 * click listeners that call the activity's handler methods. Both next_btn and toolbar_next_btn
 * call nextBtn. unbind reverses the work by clearing every field and listener, and it can succeed
 * only once per binding.
 */
package com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selranex.donailand.R;

public class ActivityNewAdvertisement_ViewBinding implements Unbinder {
  private ActivityNewAdvertisement target;

  /**
   * Clickable views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View nextBtnView;

  private View toolbarNextBtnView;

  private View backBtnView;

  private View closeBtnView;

  @UiThread
  public ActivityNewAdvertisement_ViewBinding(ActivityNewAdvertisement target) {
    // Searches from the window's decor view, so the content view must already be set, as in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNewAdvertisement_ViewBinding(final ActivityNewAdvertisement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.levelProgress = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'levelProgress'", RoundCornerProgressBar.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'nextBtn'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    nextBtnView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so quick
    // double taps do not call nextBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    // Same handler as next_btn, so both buttons advance the wizard in the same way.
    view = Utils.findRequiredView(source, R.id.toolbar_next_btn, "field 'toolbarNextBtn' and method 'nextBtn'");
    target.toolbarNextBtn = Utils.castView(view, R.id.toolbar_next_btn, "field 'toolbarNextBtn'", ConstraintLayout.class);
    toolbarNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_btn_txt, "field 'nextTv'", TextView.class);
    target.toolbarNextTv = Utils.findRequiredViewAsType(source, R.id.toolbar_next_btn_txt, "field 'toolbarNextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackButtonClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseButtonClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageButton.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewAdvertisement target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.levelProgress = null;
    target.levelTv = null;
    target.nextBtn = null;
    target.toolbarNextBtn = null;
    target.nextTv = null;
    target.toolbarNextTv = null;
    target.backBtn = null;
    target.closeBtn = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    toolbarNextBtnView.setOnClickListener(null);
    toolbarNextBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
