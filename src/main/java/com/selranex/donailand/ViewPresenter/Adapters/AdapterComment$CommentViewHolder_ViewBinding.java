/*
 * Connects a comment row holder's user name, comment text and report icon fields to the row's
 * views by resource id, and unbind clears them again. Each lookup throws an exception naming the
 * quoted field if the id is missing or the view type differs. unbind can run only once: it nulls
 * target first, so a second call finds it null and throws.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class AdapterComment$CommentViewHolder_ViewBinding implements Unbinder {
  private AdapterComment.CommentViewHolder target;

  @UiThread
  public AdapterComment$CommentViewHolder_ViewBinding(AdapterComment.CommentViewHolder target,
      View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.reportImg = Utils.findRequiredViewAsType(source, R.id.reportImg, "field 'reportImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterComment.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.commentTv = null;
    target.reportImg = null;
  }
}
