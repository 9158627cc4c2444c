/*
 * Shows the filter screen, where a user picks a city, a location area and one of three sort
 * orders, then returns those choices to the caller. Taps go to the injected presenter. The
 * presenter owns the chosen options and calls back through the view interface to mark rows, open
 * list dialogs, show messages and finish with a result. The activity restyles a sort or remove
 * control itself when it is tapped, then tells the presenter, which may in turn call the remove
 * handlers here to clear other rows. Views must be bound and the presenter injected before
 * presenter.onCreate runs, because that call may update the bound views at once.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCity;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterLocationArea;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view side of the filter screen. The sort codes 1, 2 and 3 stand for closer,
 * cheaper and more expensive, the same values the presenter's onSortClick and setSortSelected use.
 */
public class ActivityFilter extends AppCompatActivity implements ActivityFilterInterface {

    /**
     * Supplied by the Dagger component in onCreate, with this activity given to the module so the
     * presenter's view is this instance.
     */
    @Inject
    ActivityFilterPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.filter_city_btn)
    RelativeLayout filterCityBtn;

    @BindView(R.id.filter_city_tv)
    TextView filterCityTv;

    @BindView(R.id.filter_city_drop_down_ico)
    ImageView filterCityDropDownIco;

    @BindView(R.id.filter_city_progressbar)
    ProgressBar filterCityProgressBar;

    /**
     * Tapping this clears the city. It is disabled while cities load, and
     * filterRemoveCityButtonClick checks that state before doing anything.
     */
    @BindView(R.id.filter_remove_city)
    ImageView filterRemoveCityBtn;


    @BindView(R.id.filter_location_area_btn)
    RelativeLayout filterLocationAreaBtn;

    @BindView(R.id.filter_location_area_tv)
    TextView filterLocationAreaTv;

    @BindView(R.id.filter_location_area_drop_down_ico)
    ImageView filterLocationAreaDropDownIco;

    @BindView(R.id.filter_location_area_progressbar)
    ProgressBar filterLocationAreaProgressBar;

    @BindView(R.id.filter_remove_location_area)
    ImageView filterRemoveLocationAreaBtn;

    @BindView(R.id.sort_cheaper_btn)
    RelativeLayout sortCheaperBtn;

    /**
     * Acts as a radio indicator: it uses circle_gradient while this sort is chosen and
     * circle_empty when it is not.
     */
    @BindView(R.id.sort_cheaper_rb)
    ImageView sortCheaperRb;

    @BindView(R.id.sort_remove_cheaper)
    ImageView sortRemoveCheaperBtn;

    @BindView(R.id.sort_closer_btn)
    RelativeLayout sortCloserBtn;

    @BindView(R.id.sort_closer_rb)
    ImageView sortCloserRb;

    @BindView(R.id.sort_remove_closer)
    ImageView sortRemoveCloserBtn;

    @BindView(R.id.sort_more_expensive_btn)
    RelativeLayout sortMoreExpensiveBtn;

    @BindView(R.id.sort_more_expensive_rb)
    ImageView sortMoreExpensiveRb;

    @BindView(R.id.sort_remove_more_expensive)
    ImageView sortRemoveMoreExpensiveBtn;

    @BindView(R.id.confirm_btn)
    ImageButton confirmBtn;

    @BindView(R.id.close_btn)
    ImageButton closeBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife binds the fields and the @OnClick handlers.
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        // Builds the presenter from the application-wide component plus an activity module that
        // wraps this activity.
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Runs last because the presenter may restore earlier choices straight into the bound
        // views.
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void setCityButtonText(String city) {
        filterCityTv.setText(city);
        filterCityDropDownIco.setVisibility(View.GONE);
        filterRemoveCityBtn.setVisibility(View.VISIBLE);
        filterCityBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setCityProgressBarEnabled(boolean enable) {
        // Disabling the remove button while loading makes filterRemoveCityButtonClick ignore taps
        // until the download ends. Turning the bar off always shows the drop-down icon, and a
        // later setCityButtonText hides it again once a city is picked.
        filterRemoveCityBtn.setEnabled(!enable);
        filterCityDropDownIco.setVisibility(enable ? View.GONE : View.VISIBLE);
        filterCityProgressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLocationAreaButtonText(String locationArea) {
        filterLocationAreaTv.setText(locationArea);
        filterLocationAreaDropDownIco.setVisibility(View.GONE);
        filterRemoveLocationAreaBtn.setVisibility(View.VISIBLE);
        filterLocationAreaBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLocationAreaProgressBarEnabled(boolean enable) {
        filterRemoveLocationAreaBtn.setEnabled(!enable);
        filterLocationAreaDropDownIco.setVisibility(enable ? View.GONE : View.VISIBLE);
        filterLocationAreaProgressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setResult(HashMap<String, String> options) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("filter_options", options);
        setResult(1, returnIntent);
        finish();
    }

    @Override
    public void setSortSelected(int sortCode) {

        switch (sortCode){
            case 1:
                sortCloserRb.setBackgroundResource(R.drawable.circle_gradient);
                sortCloserBtn.setBackgroundResource(R.drawable.round_accent_border);
                sortRemoveCloserBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                sortCheaperRb.setBackgroundResource(R.drawable.circle_gradient);
                sortCheaperBtn.setBackgroundResource(R.drawable.round_accent_border);
                sortRemoveCheaperBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                sortMoreExpensiveRb.setBackgroundResource(R.drawable.circle_gradient);
                sortMoreExpensiveBtn.setBackgroundResource(R.drawable.round_accent_border);
                sortRemoveMoreExpensiveBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showCityListDialog(List<City> cities, OnItemClickListener listener) {
        TextView header = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_header, null);
        header.setText(R.string.choose_city);
        DialogPlus.newDialog(this)
                .setAdapter(new AdapterCity(this, cities))
                .setOnItemClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create()
                .show();
    }

    @Override
    public void showLocationAreaListDialog(List<LocationArea> locationAreas, OnItemClickListener listener) {
        TextView header = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_header, null);
        header.setText(R.string.choose_your_location_area);
        DialogPlus.newDialog(this)
                .setAdapter(new AdapterLocationArea(this, locationAreas))
                .setOnItemClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create()
                .show();
    }

    @Override
    public void showMessage(String message) {
        Extra.showSnackbar((ConstraintLayout) toolbar.getParent(), Snackbar.LENGTH_SHORT, message);
    }

    @Override
    @OnClick(R.id.sort_remove_cheaper)
    public void sortRemoveCheaperButtonClick() {
        sortCheaperRb.setBackgroundResource(R.drawable.circle_empty);
        sortCheaperBtn.setBackgroundResource(R.drawable.round_dark_border);
        sortRemoveCheaperBtn.setVisibility(View.GONE);
        presenter.onRemoveSorts();
    }

    @Override
    @OnClick(R.id.filter_remove_city)
    public void filterRemoveCityButtonClick() {
        // Skipped while the remove button is disabled, that is while cities load, so the row and
        // the presenter's state stay unchanged.
        if (filterRemoveCityBtn.isEnabled()) {
            filterCityTv.setText(R.string.city);
            filterCityDropDownIco.setVisibility(View.VISIBLE);
            filterRemoveCityBtn.setVisibility(View.GONE);
            filterCityBtn.setBackgroundResource(R.drawable.round_dark_border);
            // The presenter then clears the city option and, through deselectLocationArea, the
            // location area as well.
            presenter.onRemoveFilterCity();
        }
    }

    @Override
    @OnClick(R.id.sort_remove_closer)
    public void sortRemoveCloserButtonClick() {
        sortCloserRb.setBackgroundResource(R.drawable.circle_empty);
        sortCloserBtn.setBackgroundResource(R.drawable.round_dark_border);
        sortRemoveCloserBtn.setVisibility(View.GONE);
        presenter.onRemoveSorts();
    }

    @Override
    @OnClick(R.id.filter_remove_location_area)
    public void filterRemoveLocationAreaButtonClick() {
        // Uses the same guard as the city row, so taps and presenter calls such as
        // deselectLocationArea do nothing while location areas load.
        if (filterRemoveLocationAreaBtn.isEnabled()) {
            filterLocationAreaTv.setText(R.string.location_area);
            filterLocationAreaDropDownIco.setVisibility(View.VISIBLE);
            filterRemoveLocationAreaBtn.setVisibility(View.GONE);
            filterLocationAreaBtn.setBackgroundResource(R.drawable.round_dark_border);
            presenter.onRemoveFilterLocationArea();
        }
    }

    @Override
    @OnClick(R.id.sort_remove_more_expensive)
    public void sortRemoveMoreExpensiveButtonClick() {
        sortMoreExpensiveRb.setBackgroundResource(R.drawable.circle_empty);
        sortMoreExpensiveBtn.setBackgroundResource(R.drawable.round_dark_border);
        sortRemoveMoreExpensiveBtn.setVisibility(View.GONE);
        presenter.onRemoveSorts();
    }

    @OnClick(R.id.filter_location_area_btn)
    public void onLocationAreaClick() {
        // The presenter either shows the cached list or downloads the areas first, limited to the
        // chosen city if there is one.
        presenter.onFilterLocationAreaClick();
    }

    @OnClick(R.id.filter_city_btn)
    public void onCityClick() {
        presenter.onFilterCityClick();
    }

    @OnClick(R.id.sort_cheaper_btn)
    public void onSortCheaperBtnClick() {
        // The row is marked before the presenter runs. onSortClick(2) then unselects the other two
        // sorts, whose handlers clear the sort keys, and only after that writes order=price and
        // dir=asc, so the new keys survive.
        sortCheaperRb.setBackgroundResource(R.drawable.circle_gradient);
        sortCheaperBtn.setBackgroundResource(R.drawable.round_accent_border);
        sortRemoveCheaperBtn.setVisibility(View.VISIBLE);
        presenter.onSortClick(2);
    }

    @OnClick(R.id.sort_closer_btn)
    public void onSortCloserBtnClick() {
        sortCloserRb.setBackgroundResource(R.drawable.circle_gradient);
        sortCloserBtn.setBackgroundResource(R.drawable.round_accent_border);
        sortRemoveCloserBtn.setVisibility(View.VISIBLE);
        // Code 1 makes the presenter clear the other sort rows and then set nearest=true.
        presenter.onSortClick(1);
    }

    @OnClick(R.id.sort_more_expensive_btn)
    public void onSortMoreExpensiveBtnClick() {
        sortMoreExpensiveRb.setBackgroundResource(R.drawable.circle_gradient);
        sortMoreExpensiveBtn.setBackgroundResource(R.drawable.round_accent_border);
        sortRemoveMoreExpensiveBtn.setVisibility(View.VISIBLE);
        // Code 3 leads to order=price and dir=desc once the cheaper and closer rows are cleared.
        presenter.onSortClick(3);
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClick() {
        // The presenter answers through setResult with the current options, which also finishes
        // the screen.
        presenter.onConfirm();
    }

    @OnClick(R.id.close_btn)
    public void onCloseClick() {
        // Closes without a result intent. The presenter's static options still hold the choices
        // the next time this screen opens.
        finish();
    }
}
