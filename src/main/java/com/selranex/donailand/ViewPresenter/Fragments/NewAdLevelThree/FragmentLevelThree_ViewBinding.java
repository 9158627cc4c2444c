/*
 * Binds the fragment's fields to views found in the source layout and connects three clickable
 * views to the fragment's city, area and choose-location handlers through debouncing click
 * listeners. The constructor does the lookups and wiring; unbind undoes both and can run only once
 * per binding.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.selranex.donailand.R;

public class FragmentLevelThree_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is null once unbound.
   */
  private FragmentLevelThree target;

  /**
   * Holds the city button so unbind can remove its click listener.
   */
  private View view7f0a0081;

  /**
   * Holds the location area button for detaching its listener in unbind.
   */
  private View view7f0a0154;

  /**
   * Holds the choose-location button for detaching its listener in unbind.
   */
  private View view7f0a007f;

  @UiThread
  public FragmentLevelThree_ViewBinding(final FragmentLevelThree target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", ScrollView.class);
    target.addressEd = Utils.findRequiredViewAsType(source, R.id.address_ed, "field 'addressEd'", EditText.class);
    // The clickable view is looked up once and used for the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onCityButtonClick'");
    target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", RelativeLayout.class);
    view7f0a0081 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not start several handler
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityButtonClick();
      }
    });
    target.cityDropDownIco = Utils.findRequiredViewAsType(source, R.id.city_drop_down_ico, "field 'cityDropDownIco'", ImageView.class);
    target.cityProgressBar = Utils.findRequiredViewAsType(source, R.id.city_progressbar, "field 'cityProgressBar'", ProgressBar.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_area_btn, "field 'locationAreaBtn' and method 'onLocationAreaButtonClick'");
    target.locationAreaBtn = Utils.castView(view, R.id.location_area_btn, "field 'locationAreaBtn'", RelativeLayout.class);
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationAreaButtonClick();
      }
    });
    target.locationAreaDropDownIco = Utils.findRequiredViewAsType(source, R.id.location_area_drop_down_ico, "field 'locationAreaDropDownIco'", ImageView.class);
    target.locationAreaProgressBar = Utils.findRequiredViewAsType(source, R.id.location_area_progressbar, "field 'locationAreaProgressBar'", ProgressBar.class);
    target.locationAreaTv = Utils.findRequiredViewAsType(source, R.id.location_area_tv, "field 'locationAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_location_btn, "field 'chooseLocationBtn' and method 'onChooseLocationButtonClick'");
    target.chooseLocationBtn = Utils.castView(view, R.id.choose_location_btn, "field 'chooseLocationBtn'", RoundKornerFrameLayout.class);
    view7f0a007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseLocationButtonClick();
      }
    });
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.mapTv = Utils.findRequiredViewAsType(source, R.id.map_text, "field 'mapTv'", TextView.class);
    target.mapForgroundFrame = Utils.findRequiredViewAsType(source, R.id.map_forground_frame, "field 'mapForgroundFrame'", FrameLayout.class);
    target.mapMessageHolder = Utils.findRequiredViewAsType(source, R.id.map_message_holder, "field 'mapMessageHolder'", FrameLayout.class);
    target.mapMarker = Utils.findRequiredViewAsType(source, R.id.map_marker, "field 'mapMarker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLevelThree target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds views after unbinding.
    target.parent = null;
    target.addressEd = null;
    target.cityBtn = null;
    target.cityDropDownIco = null;
    target.cityProgressBar = null;
    target.cityTv = null;
    target.locationAreaBtn = null;
    target.locationAreaDropDownIco = null;
    target.locationAreaProgressBar = null;
    target.locationAreaTv = null;
    target.chooseLocationBtn = null;
    target.mapIv = null;
    target.mapTv = null;
    target.mapForgroundFrame = null;
    target.mapMessageHolder = null;
    target.mapMarker = null;

    // Removes each listener so the views stop referencing the fragment, then drops the stored
    // view.
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
  }
}
