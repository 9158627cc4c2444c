/*
 * Connects MessageViewHolder's four view fields to the row view by id in the constructor, and
 * nulls them in unbind so the holder no longer points at the views. unbind first clears its own
 * reference to the holder. A binding can therefore be released only once, and a second call
 * throws.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

/**
 * Binds the MessageViewHolder fields by id. unreadSign is looked up as a plain View without a type
 * check, while the others must match their declared types.
 */
public class AdapterMessage$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null check in unbind relies on this.
   */
  private AdapterMessage.MessageViewHolder target;

  @UiThread
  public AdapterMessage$MessageViewHolder_ViewBinding(AdapterMessage.MessageViewHolder target,
      View source) {
    this.target = target;

    target.unreadSign = Utils.findRequiredView(source, R.id.unread_sign, "field 'unreadSign'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    // A missing delete_msg_btn id, or one that is not an ImageButton, fails when the binding is
    // built.
    target.deleteMsgBtn = Utils.findRequiredViewAsType(source, R.id.delete_msg_btn, "field 'deleteMsgBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMessage.MessageViewHolder target = this.target;
    // Throws on a repeated unbind, because target was set to null by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unreadSign = null;
    target.titleTv = null;
    target.messageTv = null;
    target.deleteMsgBtn = null;
  }
}
