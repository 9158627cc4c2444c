/*
 * Runs a screen where the user picks a city, then a location area in that city, a point on a map
 * and an address, then checks them and writes them into the parent activity's advertisement before
 * moving to the next page. City and area lists are fetched with RxJava on the IO scheduler and
 * delivered on the main thread. They are cached and shown in DialogPlus lists whose clicks come
 * back through onItemClick. Choosing a city clears the cached areas and the chosen area, so the
 * next area request uses the new city. Map coordinates arrive through onChooseLocationListener,
 * and all selections survive recreation through the save and restore bundle methods.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;
import com.selranex.donailand.ViewPresenter.MVP.OnChooseLocationListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Listens for three kinds of event: clicks in the city and area dialogs, next and previous page
 * navigation, and a point chosen on the map.
 */
@FragmentScope
public class FragmentLevelThreePresenter extends BasePresenter implements OnItemClickListener,
        LevelChangeListener, OnChooseLocationListener {

    /**
     * Last successful city download, reused by onLoadCities and restored from the bundle.
     */
    private List<City> citiesData;

    /**
     * City picked in the dialog; it must be set before areas can be loaded, and its id is sent as
     * city_id.
     */
    private City selectedCity;

    /**
     * Areas for the current city only; set back to null when the city changes so the next load
     * fetches them again.
     */
    private List<LocationArea> locationAreasData;

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; a value saved under
     * one key is read back under the same key.
     */
    private final String CITIES = "cities";
    private final String SELECTED_CITIES = "selected_cities";
    private final String LOCATION_AREAS = "location_areas";
    private final String SELECTED_LOCATION_AREA = "selected_location_area";
    private final String LAT = "lat";
    private final String LNG = "lng";

    private FragmentLevelThreeInterface view;

    private SharedPref sharedPref;

    private LocationAreaService locationAreaService;

    /**
     * Coordinates as strings from the map chooser; null or empty means no point has been chosen
     * yet.
     */
    private String lat, lng;

    private CityService cityService;

    /**
     * Required by validateData before onNext can continue; cleared whenever a new city is picked.
     */
    private LocationArea selectedLocationArea = null;

    @Inject
    FragmentLevelThreePresenter(@ActivityContext Context context,
                                CompositeDisposable compositeDisposable,
                                FragmentLevelThreeInterface view,
                                SharedPref sharedPref,
                                LocationAreaService locationAreaService,
                                CityService cityService) {

        super(context, compositeDisposable);

        this.view = view;

        this.sharedPref = sharedPref;

        this.locationAreaService = locationAreaService;

        this.cityService = cityService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The guide shows only once, because the flag is saved in shared preferences right after
        // the first showing.
        if (!sharedPref.isChooseLocationGuideShown()) {

            view.showGuide();

            sharedPref.setChooseLocationGuideShowed();
        }
    }

    /**
     * Shows the loading state, then fetches cities off the main thread; the subscription goes
     * through addDisposable so it is tracked with the presenter's CompositeDisposable.
     */
    private void downloadCities() {

        view.setCityLoading(true);

        addDisposable(
                cityService
                        .getCities()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<City>>() {

                            @Override
                            public void onError(Throwable e) {
                                // Runs the shared error handling first, then clears the spinner
                                // and shows a failure message.
                                super.onError(e);

                                view.setCityLoading(false);
                                view.setMessage(getContext().getString(R.string.failed_to_load));
                            }

                            @Override
                            public void onSuccess(List<City> cities) {

                                // Caching here lets onLoadCities open the dialog without a network
                                // call next time.
                                citiesData = cities;

                                view.showCityListDialog(cities, FragmentLevelThreePresenter.this);

                                view.setCityLoading(false);
                            }
                        })
        );
    }

    private void downloadLocationArea() {

        view.setLocationAreaLoading(true);

        Map<String, String> params = new HashMap<>();

        // Without a selected city the request has no city_id; onLoadLocationAreas returns early in
        // that case, so on that path the id is always present.
        if (selectedCity != null) {

            params.put("city_id", String.valueOf(selectedCity.getId()));
        }

        addDisposable(
                locationAreaService.getLocationAreas(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<LocationArea>>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                view.setLocationAreaLoading(false);
                                view.setMessage(getContext().getString(R.string.failed_to_load));
                            }

                            @Override
                            public void onSuccess(List<LocationArea> locationAreas) {

                                locationAreasData = locationAreas;

                                view.showLocationAreaListDialog(locationAreasData, FragmentLevelThreePresenter.this);

                                view.setLocationAreaLoading(false);
                            }
                        })
        );
    }

    /**
     * Null or empty counts as invalid; for example "" gives true and "35.7" gives false.
     */
    private boolean isStringInvalid(String string) {

        return string == null || string.length() <= 0;
    }

    /**
     * Runs every check rather than stopping at the first failure, so each bad field is marked.
     * When both checks fail, the map message replaces the area message; for example, no area and a
     * null lat show only choose_location_on_map.
     */
    private boolean validateData() {

        view.getAddress();

        boolean isAllFieldsValid = true;

        String message = "";

        if (selectedLocationArea == null) {

            isAllFieldsValid = false;

            message = getContext().getString(R.string.fill_all_required);

            view.setLocationAreaError();
        }

        if (isStringInvalid(lat) || isStringInvalid(lng)) {

            isAllFieldsValid = false;
            message = getContext().getString(R.string.choose_location_on_map);

            view.setMapText(getContext().getString(R.string.choose_address_on_map));
        }

        // A non-empty message means at least one check failed.
        if (!isStringInvalid(message)) {

            view.setMessage(message);
        }

        return isAllFieldsValid;
    }

    /**
     * Precondition: validateData returned true, since a null selectedLocationArea would throw at
     * getId().
     */
    private void saveData() {

        view.getParentActivity().getAdvertisement().setAddress(view.getAddress());

        view.getParentActivity().getAdvertisement().setLocationArea(selectedLocationArea);

        view.getParentActivity().getAdvertisement().setLocationAreaId(selectedLocationArea.getId());

        view.getParentActivity().getAdvertisement().setLat(lat);

        view.getParentActivity().getAdvertisement().setLong(lng);
    }

    /**
     * Shared by both dialogs, so the item's runtime type decides what was picked. The view
     * parameter hides the field, which is why the field is reached as this.view.
     */
    @Override
    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

        // The dialog closes before the item is handled, whatever its type.
        dialog.dismiss();

        if (item instanceof LocationArea) {

            selectedLocationArea = (LocationArea) item;

            this.view.setLocationAreaText(selectedLocationArea.getName());
        }

        // A new city makes the cached areas and the chosen area stale, so both are dropped and the
        // view's area selection is reset.
        if (item instanceof City) {

            selectedCity = (City) item;

            this.view.setCityText(selectedCity.getName());

            locationAreasData = null;

            selectedLocationArea = null;

            this.view.deselectLocationArea();
        }
    }

    /**
     * A cached non-empty list opens at once; a null or empty list starts a download. For example,
     * an empty server reply leads to another request on the next click.
     */
    public void onLoadCities() {

        if (citiesData != null && citiesData.size() > 0) {

            view.showCityListDialog(citiesData, this);
        } else {

            downloadCities();
        }
    }

    /**
     * Areas depend on a city, so without one the user gets a toast and nothing is fetched.
     */
    public void onLoadLocationAreas() {

        if (selectedCity == null) {

            view.showToast(getContext().getString(R.string.please_choose_city));

            return;
        }

        if (locationAreasData != null && locationAreasData.size() > 0) {

            view.showLocationAreaListDialog(locationAreasData, this);
        } else {

            downloadLocationArea();
        }
    }

    /**
     * Order matters: nothing is saved or navigated to unless validation passes.
     */
    @Override
    public void onNext() {

        if (!validateData()) return;

        saveData();

        view.gotoNextPage();
    }

    @Override
    public void onPrevious() {

        view.gotoPreviousPage();
    }

    /**
     * Only present, non-empty values are written. The lists are copied into ArrayList because
     * putParcelableArrayList takes that type.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (citiesData != null && citiesData.size() > 0) {

            outState.putParcelableArrayList(CITIES, new ArrayList<>(citiesData));
        }

        if (selectedCity != null) {

            outState.putParcelable(SELECTED_CITIES, selectedCity);
        }

        if (locationAreasData != null && locationAreasData.size() > 0) {

            outState.putParcelableArrayList(LOCATION_AREAS, new ArrayList<>(locationAreasData));
        }

        if (selectedLocationArea != null) {

            outState.putParcelable(SELECTED_LOCATION_AREA, selectedLocationArea);
        }

        if (!isStringInvalid(lat)) {

            outState.putString(LAT, lat);
        }

        if (!isStringInvalid(lng)) {

            outState.putString(LNG, lng);
        }
    }

    /**
     * Keys that were never saved read back as null, which matches the unselected state.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        citiesData = savedInstanceState.getParcelableArrayList(CITIES);

        selectedCity = savedInstanceState.getParcelable(SELECTED_CITIES);

        locationAreasData = savedInstanceState.getParcelableArrayList(LOCATION_AREAS);

        selectedLocationArea = savedInstanceState.getParcelable(SELECTED_LOCATION_AREA);

        // These locals hide the fields; the fields are set only through onChooseLocationListener
        // below.
        String lat = savedInstanceState.getString(LAT);

        String lng = savedInstanceState.getString(LNG);

        // Both coordinates must be present. Routing them through the listener also redraws the map
        // preview.
        if (!isStringInvalid(lat) && !isStringInvalid(lng)) {

            onChooseLocationListener(lat, lng);
        }

        if (selectedCity != null) {

            view.setCityText(selectedCity.getName());
        }

        if (selectedLocationArea != null) {

            view.setLocationAreaText(selectedLocationArea.getName());
        }
    }

    /**
     * Stores the chosen point and updates the map preview. It is called both by the map chooser
     * and during restore.
     */
    @Override
    public void onChooseLocationListener(String lat, String lng) {

        this.lat = lat;
        this.lng = lng;

        view.setMapImage(lat, lng);

        view.setLocationSelected();
    }
}
