/*
 * Connects FragmentLevelFour's view fields to views in the inflated layout, and clears them again.
 * The constructor looks up each id in source and checks its type before assigning it, failing when
 * a view is missing or has the wrong class. unbind then nulls every field.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentLevelFour_ViewBinding implements Unbinder {
  private FragmentLevelFour target;

  @UiThread
  public FragmentLevelFour_ViewBinding(FragmentLevelFour target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.linkEd = Utils.findRequiredViewAsType(source, R.id.link_ed, "field 'linkEd'", EditText.class);
    target.telegramEd = Utils.findRequiredViewAsType(source, R.id.telegram_ed, "field 'telegramEd'", EditText.class);
    target.instagramEd = Utils.findRequiredViewAsType(source, R.id.instagram_ed, "field 'instagramEd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLevelFour target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.phoneEd = null;
    target.linkEd = null;
    target.telegramEd = null;
    target.instagramEd = null;
  }
}
