/*
 * Looks up every @BindView view of ActivityTurnPointToPrize by id, assigns it to the matching
 * field, and connects the close button's clicks to the activity's close method. unbind undoes both
 * by nulling the fields and removing the click listener, and it may run only once for each
 * binding.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selranex.donailand.R;

public class ActivityTurnPointToPrize_ViewBinding implements Unbinder {
  private ActivityTurnPointToPrize target;

  /**
   * Keeps the close button view so that unbind can remove its click listener after the activity's
   * field has been cleared.
   */
  private View view2131361929;

  @UiThread
  public ActivityTurnPointToPrize_ViewBinding(ActivityTurnPointToPrize target) {
    // With no source view given, the window's decor view is searched, which covers the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTurnPointToPrize_ViewBinding(final ActivityTurnPointToPrize target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scoreHolder = Utils.findRequiredViewAsType(source, R.id.score_holder, "field 'scoreHolder'", LinearLayout.class);
    target.toolbarScoreHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_score_holder, "field 'toolbarScoreHolder'", RelativeLayout.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.toolbarPointTv = Utils.findRequiredViewAsType(source, R.id.toolbar_point_tv, "field 'toolbarPointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'close'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageButton.class);
    view2131361929 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.prizeRv = Utils.findRequiredViewAsType(source, R.id.prize_rv, "field 'prizeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTurnPointToPrize target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.scoreHolder = null;
    target.toolbarScoreHolder = null;
    target.pointTv = null;
    target.toolbarPointTv = null;
    target.closeBtn = null;
    target.prizeRv = null;

    view2131361929.setOnClickListener(null);
    view2131361929 = null;
  }
}
