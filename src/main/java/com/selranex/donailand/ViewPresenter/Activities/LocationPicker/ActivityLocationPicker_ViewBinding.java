/*
 * Binds ActivityLocationPicker's confirm and cancel buttons to its fields and routes their clicks,
 * through ButterKnife's debouncing listener, to onConfirmButtonClick and onCancelButtonClick. Each
 * view is kept here so unbind can remove its listener. unbind works only once and throws on a
 * second call.
 */
package com.selranex.donailand.ViewPresenter.Activities.LocationPicker;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class ActivityLocationPicker_ViewBinding implements Unbinder {
  private ActivityLocationPicker target;

  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public ActivityLocationPicker_ViewBinding(ActivityLocationPicker target) {
    // Searches under the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLocationPicker_ViewBinding(final ActivityLocationPicker target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method
    // from this text.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmButtonClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelButtonClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLocationPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.cancelBtn = null;

    // Detaching the listeners releases their hold on the activity, which each anonymous listener
    // captures as the final target.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
