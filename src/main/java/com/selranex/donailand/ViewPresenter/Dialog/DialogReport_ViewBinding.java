/*
 * Looks up DialogReport's five radio buttons and two buttons under the dialog's decor view, then
 * routes OK to okay() and Cancel to cancel(); unbind clears every field and removes both click
 * listeners. Every lookup is required, so a layout missing one of these ids or using another
 * widget type fails in the constructor with a message naming the field.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogReport_ViewBinding implements Unbinder {

   private DialogReport target;

   /**
    * These hold the same views as target.okBtn and target.cancelBtn, so unbind can detach the
    * listeners after it nulls those fields.
    */
   private View okBtnView;

   private View cancelBtnView;

   @UiThread
   public DialogReport_ViewBinding(DialogReport target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public DialogReport_ViewBinding(final DialogReport target, View source) {
      this.target = target;

      View view;
      target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
      target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
      target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
      target.rd4 = Utils.findRequiredViewAsType(source, R.id.rd4, "field 'rd4'", RadioButton.class);
      target.rd5 = Utils.findRequiredViewAsType(source, R.id.rd5, "field 'rd5'", RadioButton.class);
      view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'okay'");
      target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
      okBtnView = view;
      // The debouncing listener ignores extra clicks that arrive before the main thread has
      // handled the first one, so a quick double tap does not run okay() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.okay();
         }
      });
      view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancel'");
      target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
      cancelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.cancel();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      DialogReport target = this.target;
      // The null check together with clearing target right after makes a repeat unbind throw
      // instead of working on stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rd1 = null;
      target.rd2 = null;
      target.rd3 = null;
      target.rd4 = null;
      target.rd5 = null;
      target.okBtn = null;
      target.cancelBtn = null;

      okBtnView.setOnClickListener(null);
      okBtnView = null;
      cancelBtnView.setOnClickListener(null);
      cancelBtnView = null;
   }
}
