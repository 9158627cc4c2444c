/*
 * Fills DialogRegisterUserInfo's view fields from its window and wires OK to ok() and Cancel to
 * cancel(); unbind undoes both. Every lookup is required, so a missing id or a wrong widget type
 * throws in the constructor instead of leaving a null field.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class DialogRegisterUserInfo_ViewBinding implements Unbinder {

   private DialogRegisterUserInfo target;

   /**
    * These keep their own references to the two button views, so unbind can still remove their
    * listeners after clearing the target's fields.
    */
   private View okBtnView;

   private View cancelBtnView;

   @UiThread
   public DialogRegisterUserInfo_ViewBinding(DialogRegisterUserInfo target) {
      // Looks views up under the decor view, so this must run after setContentView has placed the
      // layout.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public DialogRegisterUserInfo_ViewBinding(final DialogRegisterUserInfo target, View source) {
      this.target = target;

      View view;
      target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", LinearLayout.class);
      target.firstNameEd = Utils.findRequiredViewAsType(source, R.id.first_name_ed, "field 'firstNameEd'", EditText.class);
      target.lastNameEd = Utils.findRequiredViewAsType(source, R.id.last_name_ed, "field 'lastNameEd'", EditText.class);
      view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'ok'");
      target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
      okBtnView = view;
      // The debouncing listener ignores further clicks that arrive before the main thread has
      // handled the first, so a quick double tap normally reaches ok() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.ok();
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
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.register_name_btn, "field 'progressBar'", ProgressBar.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      DialogRegisterUserInfo target = this.target;
      // target is cleared on the first call, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.parent = null;
      target.firstNameEd = null;
      target.lastNameEd = null;
      target.okBtn = null;
      target.cancelBtn = null;
      target.progressBar = null;

      okBtnView.setOnClickListener(null);
      okBtnView = null;
      cancelBtnView.setOnClickListener(null);
      cancelBtnView = null;
   }
}
