/*
 * Wires a profile fragment to its inflated layout: looks up each widget by id, stores it in the
 * matching field of the fragment, and attaches click listeners that forward taps to the fragment's
 * handler methods. The constructor does all lookups and wiring in one pass, so every id must exist
 * in the source view or binding fails before any listener is live. Views that carry a listener are
 * also kept in this object's own fields, because unbind later needs them to detach those listeners
 * after the fragment's fields have been cleared. The fragment must call unbind once, when its view
 * goes away.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selranex.donailand.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private FragmentProfile target;

  /**
   * This and the other View fields below keep each clickable view so unbind can remove its
   * listener. The last three have no matching field on the fragment, so these references are the
   * only way to reach them.
   */
  private View turnPointToPrizeView;

  private View editNameView;

  private View submitEditNameView;

  private View cancelEditNameView;

  private View editBirthdateView;

  private View editGenderView;

  private View editLocationView;

  private View submitEditLocationView;

  private View cancelEditLocationView;

  private View editEmailView;

  private View submitEditEmailView;

  private View cancelEditEmailView;

  private View myAdvertisementView;

  private View termsAndConditionsView;

  private View supportView;

  private View logoutView;

  @UiThread
  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view between lookup, cast, storage and listener
    // attachment.
    View view;
    // ButterKnife's required lookup fails with an error that includes the quoted description if
    // the id is missing or the view is not a ScrollView. That keeps a layout mismatch from
    // becoming a later null field.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.pointPb = Utils.findRequiredViewAsType(source, R.id.point_pb, "field 'pointPb'", CircularProgressBar.class);
    // Clickable views are looked up untyped first, then cast, because the same View object is
    // needed both as a typed field and as a listener host. The description names both the field
    // and the method so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.turn_point_to_prize_btn, "field 'turnPointToPrizeBtn' and method 'gotoTurnPointToPrizeActivity'");
    target.turnPointToPrizeBtn = Utils.castView(view, R.id.turn_point_to_prize_btn, "field 'turnPointToPrizeBtn'", Button.class);
    turnPointToPrizeView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself. This
    // keeps a fast double tap from opening the prize screen twice. The anonymous class captures
    // target, which is why unbind removes these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTurnPointToPrizeActivity();
      }
    });
    target.fullNameTitle = Utils.findRequiredViewAsType(source, R.id.full_name_title, "field 'fullNameTitle'", TextView.class);
    target.fullNameTv = Utils.findRequiredViewAsType(source, R.id.full_name_tv, "field 'fullNameTv'", TextView.class);
    // The name row has three buttons: edit, submit and cancel. Each is routed to its own fragment
    // method. The first and last name inputs bound below are what the fragment's handlers work
    // with.
    view = Utils.findRequiredView(source, R.id.edit_name_btn, "field 'editNameBtn' and method 'editName'");
    target.editNameBtn = Utils.castView(view, R.id.edit_name_btn, "field 'editNameBtn'", ImageButton.class);
    editNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editName();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_edit_name, "field 'submitEditNameBtn' and method 'submitEditName'");
    target.submitEditNameBtn = Utils.castView(view, R.id.submit_edit_name, "field 'submitEditNameBtn'", ImageButton.class);
    submitEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitEditName();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit_name, "field 'cancelEditNameBtn' and method 'cancelEditName'");
    target.cancelEditNameBtn = Utils.castView(view, R.id.cancel_edit_name, "field 'cancelEditNameBtn'", ImageButton.class);
    cancelEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelEditName();
      }
    });
    // Per-row progress bars such as this one, birthdatePb, genderPb, locationPb and emailPb are
    // bound only as fields. Nothing here shows or hides them.
    target.namePb = Utils.findRequiredViewAsType(source, R.id.name_pb, "field 'namePb'", ProgressBar.class);
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
    target.birthdateTitle = Utils.findRequiredViewAsType(source, R.id.birthdate_title, "field 'birthdateTitle'", TextView.class);
    target.birthdateTv = Utils.findRequiredViewAsType(source, R.id.birthdate_tv, "field 'birthdateTv'", TextView.class);
    // Birthdate and gender rows bind only an edit button, with no submit or cancel button and no
    // EditText. Any input for them is handled entirely by the fragment's own methods.
    view = Utils.findRequiredView(source, R.id.edit_birthdate_btn, "field 'editBirthdateBtn' and method 'editBirthdate'");
    target.editBirthdateBtn = Utils.castView(view, R.id.edit_birthdate_btn, "field 'editBirthdateBtn'", ImageButton.class);
    editBirthdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editBirthdate();
      }
    });
    target.birthdatePb = Utils.findRequiredViewAsType(source, R.id.birthdate_pb, "field 'birthdatePb'", ProgressBar.class);
    target.genderTitle = Utils.findRequiredViewAsType(source, R.id.gender_title, "field 'genderTitle'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_gender_btn, "field 'editGenderBtn' and method 'editGender'");
    target.editGenderBtn = Utils.castView(view, R.id.edit_gender_btn, "field 'editGenderBtn'", ImageButton.class);
    editGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGender();
      }
    });
    target.genderPb = Utils.findRequiredViewAsType(source, R.id.gender_pb, "field 'genderPb'", ProgressBar.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'locationTitle'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_location_btn, "field 'editLocationBtn' and method 'editLocation'");
    target.editLocationBtn = Utils.castView(view, R.id.edit_location_btn, "field 'editLocationBtn'", ImageButton.class);
    editLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editLocation();
      }
    });
    // Location follows the same edit, submit and cancel pattern as the name row, with a single
    // EditText.
    view = Utils.findRequiredView(source, R.id.submit_edit_location_btn, "field 'submitEditLocationBtn' and method 'submitEditLocation'");
    target.submitEditLocationBtn = Utils.castView(view, R.id.submit_edit_location_btn, "field 'submitEditLocationBtn'", ImageButton.class);
    submitEditLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitEditLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit_location_btn, "field 'cancelEditLocationBtn' and method 'cancelEditLocation'");
    target.cancelEditLocationBtn = Utils.castView(view, R.id.cancel_edit_location_btn, "field 'cancelEditLocationBtn'", ImageButton.class);
    cancelEditLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelEditLocation();
      }
    });
    target.locationPb = Utils.findRequiredViewAsType(source, R.id.location_pb, "field 'locationPb'", ProgressBar.class);
    target.locationEt = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'locationEt'", EditText.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'emailTitle'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    // Email repeats the three-button pattern with its own EditText, emailEt.
    view = Utils.findRequiredView(source, R.id.edit_email_btn, "field 'editEmailBtn' and method 'editEmail'");
    target.editEmailBtn = Utils.castView(view, R.id.edit_email_btn, "field 'editEmailBtn'", ImageButton.class);
    editEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_edit_email_btn, "field 'submitEditEmailBtn' and method 'submitEditEmail'");
    target.submitEditEmailBtn = Utils.castView(view, R.id.submit_edit_email_btn, "field 'submitEditEmailBtn'", ImageButton.class);
    submitEditEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitEditEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit_email_btn, "field 'cancelEditEmailBtn' and method 'cancelEditEmail'");
    target.cancelEditEmailBtn = Utils.castView(view, R.id.cancel_edit_email_btn, "field 'cancelEditEmailBtn'", ImageButton.class);
    cancelEditEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelEditEmail();
      }
    });
    target.emailPb = Utils.findRequiredViewAsType(source, R.id.email_pb, "field 'emailPb'", ProgressBar.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.myAdvertisementCountTv = Utils.findRequiredViewAsType(source, R.id.my_ads_count_tv, "field 'myAdvertisementCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_advertisement_btn, "field 'myAdvertisementBtn' and method 'gotoMyAdvertisements'");
    // The advertisements entry is a ConstraintLayout used as a clickable row, so the cast targets
    // ConstraintLayout rather than a Button.
    target.myAdvertisementBtn = Utils.castView(view, R.id.my_advertisement_btn, "field 'myAdvertisementBtn'", ConstraintLayout.class);
    myAdvertisementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMyAdvertisements();
      }
    });
    // A method-only binding: the description mentions no field because the fragment keeps no
    // reference to this view, and no cast is needed.
    view = Utils.findRequiredView(source, R.id.guide_layout, "method 'termsAndConditionsClick'");
    termsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsAndConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_btn, "method 'supportClick'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.supportClick();
      }
    });
    // Logout is the last view wired. If any earlier lookup fails, no listener from this point on
    // is attached.
    view = Utils.findRequiredView(source, R.id.logout_layout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    FragmentProfile target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that touches any bound view field gets a
    // NullPointerException. So handlers and callbacks must not use these fields once unbind has
    // run.
    target.parent = null;
    target.pointTv = null;
    target.pointPb = null;
    target.turnPointToPrizeBtn = null;
    target.fullNameTitle = null;
    target.fullNameTv = null;
    target.editNameBtn = null;
    target.submitEditNameBtn = null;
    target.cancelEditNameBtn = null;
    target.namePb = null;
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.birthdateTitle = null;
    target.birthdateTv = null;
    target.editBirthdateBtn = null;
    target.birthdatePb = null;
    target.genderTitle = null;
    target.genderTv = null;
    target.editGenderBtn = null;
    target.genderPb = null;
    target.locationTitle = null;
    target.locationTv = null;
    target.editLocationBtn = null;
    target.submitEditLocationBtn = null;
    target.cancelEditLocationBtn = null;
    target.locationPb = null;
    target.locationEt = null;
    target.emailTitle = null;
    target.emailTv = null;
    target.editEmailBtn = null;
    target.submitEditEmailBtn = null;
    target.cancelEditEmailBtn = null;
    target.emailPb = null;
    target.emailEt = null;
    target.myAdvertisementCountTv = null;
    target.myAdvertisementBtn = null;

    // Setting each listener to null breaks the link from the view to the anonymous listener and
    // from there to the fragment. Without this, a view that outlives the binding would keep the
    // fragment reachable.
    turnPointToPrizeView.setOnClickListener(null);
    turnPointToPrizeView = null;
    editNameView.setOnClickListener(null);
    editNameView = null;
    submitEditNameView.setOnClickListener(null);
    submitEditNameView = null;
    cancelEditNameView.setOnClickListener(null);
    cancelEditNameView = null;
    editBirthdateView.setOnClickListener(null);
    editBirthdateView = null;
    editGenderView.setOnClickListener(null);
    editGenderView = null;
    editLocationView.setOnClickListener(null);
    editLocationView = null;
    submitEditLocationView.setOnClickListener(null);
    submitEditLocationView = null;
    cancelEditLocationView.setOnClickListener(null);
    cancelEditLocationView = null;
    editEmailView.setOnClickListener(null);
    editEmailView = null;
    submitEditEmailView.setOnClickListener(null);
    submitEditEmailView = null;
    cancelEditEmailView.setOnClickListener(null);
    cancelEditEmailView = null;
    myAdvertisementView.setOnClickListener(null);
    myAdvertisementView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    // Logout, terms and support views are released only here, since the fragment never held them.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
