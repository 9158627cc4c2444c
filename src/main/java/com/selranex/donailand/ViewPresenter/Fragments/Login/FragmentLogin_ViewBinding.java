/*
 * Finds the login layout's six views by id, stores them in the fragment's fields, and wires the
 * terms link and login buttons to their click methods; unbind reverses all of this. The two
 * clickable views are also kept in their own fields, so unbind can still remove their listeners
 * after the fragment's references are cleared. Construct on the UI thread after inflation. unbind
 * works once and throws on a second call.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  private View gotoTermsAndConditionsView;

  private View loginView;

  @UiThread
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.l_mobile_et, "field 'mobileEt'", EditText.class);
    target.termsAndConditionsCb = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_cb, "field 'termsAndConditionsCb'", CheckBox.class);
    // A clickable view is found first and cast separately, so the same instance can receive the
    // listener. The description names both the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.goto_terms_and_conditions_btn, "field 'gotoTermsAndConditionsBtn' and method 'gotoTermsAndConditions'");
    target.gotoTermsAndConditionsBtn = Utils.castView(view, R.id.goto_terms_and_conditions_btn, "field 'gotoTermsAndConditionsBtn'", Button.class);
    gotoTermsAndConditionsView = view;
    // Drops clicks that arrive before its reset is posted to the main thread, so a quick double
    // tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginButtonClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    target.progressBarHolder = Utils.findRequiredViewAsType(source, R.id.l_progressbar, "field 'progressBarHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.mobileEt = null;
    target.termsAndConditionsCb = null;
    target.gotoTermsAndConditionsBtn = null;
    target.loginBtn = null;
    target.progressBarHolder = null;

    // Listeners are removed so the views no longer hold the fragment through these anonymous
    // classes, which capture target.
    gotoTermsAndConditionsView.setOnClickListener(null);
    gotoTermsAndConditionsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
