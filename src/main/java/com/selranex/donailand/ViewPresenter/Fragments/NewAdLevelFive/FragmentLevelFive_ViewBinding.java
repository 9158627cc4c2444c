/*
 * Looks up each bound view by id in the inflated layout, assigns it to the matching fragment
 * field, and clears those fields on unbind.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentLevelFive_ViewBinding implements Unbinder {
  private FragmentLevelFive target;

  @UiThread
  public FragmentLevelFive_ViewBinding(FragmentLevelFive target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type; the quoted
    // field name goes into its error message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.dataResult = Utils.findRequiredViewAsType(source, R.id.data_result, "field 'dataResult'", ImageView.class);
    target.dataProgressBar = Utils.findRequiredViewAsType(source, R.id.data_progressbar, "field 'dataProgressBar'", ProgressBar.class);
    target.successMsg = Utils.findRequiredViewAsType(source, R.id.success_msg, "field 'successMsg'", TextView.class);
    target.failureMsg = Utils.findRequiredViewAsType(source, R.id.failure_msg, "field 'failureMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLevelFive target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.parent = null;
    target.imageRecyclerView = null;
    target.dataResult = null;
    target.dataProgressBar = null;
    target.successMsg = null;
    target.failureMsg = null;
  }
}
