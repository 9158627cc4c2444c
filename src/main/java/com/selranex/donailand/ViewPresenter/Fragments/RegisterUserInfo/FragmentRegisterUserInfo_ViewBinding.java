/*
 * Connects the fragment's fields and its button's click handler to views in an inflated layout,
 * and later undoes that link. The constructor looks up each view by id in source. The required
 * lookups throw if an id is missing or has the wrong type, and the quoted text names the field in
 * that error. unbind clears the same fields and the listener, and may be called only once.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentRegisterUserInfo_ViewBinding implements Unbinder {
  private FragmentRegisterUserInfo target;

  private View registerNameBtnView;

  @UiThread
  public FragmentRegisterUserInfo_ViewBinding(final FragmentRegisterUserInfo target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_name_btn, "field 'registerNameBtn' and method 'registerNameClick'");
    target.registerNameBtn = Utils.castView(view, R.id.register_name_btn, "field 'registerNameBtn'", Button.class);
    registerNameBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // pending work, so a fast double tap reaches registerNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.registerNameClick();
      }
    });
    target.progressBarHolder = Utils.findRequiredViewAsType(source, R.id.rn_progressbar, "field 'progressBarHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRegisterUserInfo target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.registerNameBtn = null;
    target.progressBarHolder = null;

    registerNameBtnView.setOnClickListener(null);
    registerNameBtnView = null;
  }
}
