/*
 * Holds the filter choices for the filter screen and turns view events into updates of an option
 * map. City and location-area lists are fetched through Rx services on an I/O thread, cached, and
 * shown in dialogs whose tap listeners record the chosen position and id. Every state field is
 * static, so the choices, the cached lists and the option map outlast the activity, and onCreate
 * restores them into a new screen. Clearing a city also clears the location area and drops its
 * cached list, so the next area list is fetched for the new city.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import android.content.Context;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ActivityFilterPresenter extends BasePresenter {

    private ActivityFilterInterface view;
    private LocationAreaService locationAreaService;
    private CityService cityService;
    private AppService appService;

    /**
     * Cached download results. A null or empty list means the next click downloads again.
     */
    private static List<LocationArea> locationAreasData;
    private static List<City> citiesData;

    /**
     * Positions into the cached lists, where -1 means nothing is chosen. onCreate reads names at
     * these positions, so each must stay valid for its list.
     */
    private static int selectedFilterCityPosition = -1;
    private static int selectedFilterLocationAreaPosition = -1;
    /**
     * The options returned to the caller: city and location_area hold ids as strings, and order
     * with dir, or nearest, describe the sort.
     */
    private static HashMap<String, String> filterOptions = new HashMap<>();

    /**
     * The current sort code (1 closer, 2 cheaper, 3 more expensive), or -1 when no sort is chosen.
     */
    private static int selectedSort = -1;

    @Inject
    ActivityFilterPresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable,
                            ActivityFilterInterface view, LocationAreaService locationAreaService,
                            CityService cityService, AppService appService) {
        super(context, compositeDisposable);
        this.view = view;
        this.locationAreaService = locationAreaService;
        this.cityService = cityService;
        this.appService = appService;
    }

    private void appViewed() {
        addDisposable(
                appService.appView()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void onSuccess(GeneralResponse generalResponse) {
                            }
                        })
        );
    }

    /**
     * Dropping the cached areas forces a fresh download filtered by the current city. The view
     * call resets the row and, unless areas are loading, calls back onRemoveFilterLocationArea to
     * clear the option and the position.
     */
    private void deselectLocationArea() {
        locationAreasData = null;
        view.filterRemoveLocationAreaButtonClick();
    }

    private void downloadCities() {

        // The view disables the city remove button until the request ends in either callback.
        view.setCityProgressBarEnabled(true);

        addDisposable(
                cityService.getCities()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<City>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.setCityProgressBarEnabled(false);
                                view.showMessage(getContext().getString(R.string.failed_to_load));
                            }

                            @Override
                            public void onSuccess(List<City> cities) {
                                // Cached before the dialog opens, so the listener and a later
                                // onCreate can read entries by position.
                                citiesData = cities;
                                showCities(citiesData);
                                view.setCityProgressBarEnabled(false);
                            }
                        })
        );

    }

    private void downloadLocationAreas() {
        view.setLocationAreaProgressBarEnabled(true);
        Map<String, String> params = new HashMap<>();
        // Limits areas to the chosen city through city_id; with no city the request has no
        // parameters. For example, a city at position 2 with id 17 sends city_id=17.
        if (selectedFilterCityPosition >= 0) {
            params.put("city_id", String.valueOf(citiesData.get(selectedFilterCityPosition).getId()));
        }
        addDisposable(
                locationAreaService.getLocationAreas(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<LocationArea>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.setLocationAreaProgressBarEnabled(false);
                                view.showMessage(getContext().getString(R.string.failed_to_load));
                            }

                            @Override
                            public void onSuccess(List<LocationArea> locationAreas) {
                                locationAreasData = locationAreas;
                                showLocationAreas(locationAreasData);
                                view.setLocationAreaProgressBarEnabled(false);
                            }
                        })
        );
    }

    private void showCities(List<City> cities) {
        // The lambda's view parameter shadows the field, which is why the body uses this.view.
        view.showCityListDialog(cities, (dialog, item, view, position) -> {
            dialog.dismiss();

            if (item instanceof City) {
                // Picking the same city again keeps the current location area.
                if (selectedFilterCityPosition == position) {
                    return;
                }
                // A new city invalidates the chosen area, so the area is cleared before the new
                // position is stored.
                deselectLocationArea();
                selectedFilterCityPosition = position;

                City city = (City) item;

                if (filterOptions.containsKey("city")) {
                    filterOptions.remove("city");
                }
                filterOptions.put("city", String.valueOf(city.getId()));
                this.view.setCityButtonText(city.getName());
            }
        });
    }

    private void showLocationAreas(List<LocationArea> locationAreas) {
        view.showLocationAreaListDialog(locationAreas, (dialog, item, view, position) -> {
            dialog.dismiss();

            if (item instanceof LocationArea) {
                LocationArea locationArea = (LocationArea) item;
                // The position is kept so onCreate can show the name again from locationAreasData.
                selectedFilterLocationAreaPosition = position;
                if (filterOptions.containsKey("location_area")) {
                    filterOptions.remove("location_area");
                }

                filterOptions.put("location_area", String.valueOf(locationArea.getId()));
                this.view.setLocationAreaButtonText(locationArea.getName());

            }
        });
    }

    public void onConfirm() {
        // Hands the current option map to the view, which returns it and finishes the screen.
        view.setResult(filterOptions);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Restores earlier choices into a new screen. Row text comes from the cached lists at the
        // saved positions, the sort look comes from selectedSort, and filterOptions already holds
        // the matching keys.
        if (selectedFilterLocationAreaPosition > -1) {
            view.setLocationAreaButtonText(locationAreasData.get(selectedFilterLocationAreaPosition).getName());
        }

        if (selectedFilterCityPosition > -1) {
            view.setCityButtonText(citiesData.get(selectedFilterCityPosition).getName());
        }

        if (selectedSort > -1) {
            view.setSortSelected(selectedSort);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onFilterCityClick() {
        // Uses the cache when it has entries. Otherwise it downloads, and the download opens the
        // dialog itself on success.
        if (citiesData == null || citiesData.size() <= 0) {
            downloadCities();
        } else {
            showCities(citiesData);
        }
    }

    public void onFilterLocationAreaClick() {
        if (locationAreasData == null || locationAreasData.size() <= 0) {
            downloadLocationAreas();
        } else {
            showLocationAreas(locationAreasData);
        }
    }

    /**
     * Clearing the city also clears the area, because the area list depends on the city.
     */
    public void onRemoveFilterCity() {
        if (filterOptions.containsKey("city")) {
            filterOptions.remove("city");
        }
        selectedFilterCityPosition = -1;
        deselectLocationArea();
    }

    public void onRemoveFilterLocationArea() {
        if (filterOptions.containsKey("location_area")) {
            filterOptions.remove("location_area");
        }
        selectedFilterLocationAreaPosition = -1;
    }

    /**
     * Removes every sort key whichever sort was active, then marks none as selected.
     */
    public void onRemoveSorts() {
        if (filterOptions.containsKey("order")) {
            filterOptions.remove("order");
        }
        if (filterOptions.containsKey("dir")) {
            filterOptions.remove("dir");
        }
        if (filterOptions.containsKey("nearest")) {
            filterOptions.remove("nearest");
        }

        selectedSort = -1;
    }

    /**
     * Choosing the active sort again does nothing. Otherwise the other rows' remove handlers run
     * first, and each calls onRemoveSorts, so the new keys must be written after them. For
     * example, going from cheaper to more expensive: sortRemoveCheaperButtonClick clears order and
     * dir, then order=price and dir=desc are set and selectedSort becomes 3.
     */
    public void onSortClick(int sortCode) {
        switch (sortCode) {
            case 1:
                if (selectedSort != sortCode) {
                    view.filterRemoveCityButtonClick();
                    view.sortRemoveCheaperButtonClick();
                    view.sortRemoveMoreExpensiveButtonClick();
                    filterOptions.put("nearest", "true");
                    selectedSort = sortCode;
                }
                break;
            case 2:
                if (selectedSort != sortCode) {
                    view.sortRemoveCloserButtonClick();
                    view.sortRemoveMoreExpensiveButtonClick();
                    filterOptions.put("order", "price");
                    filterOptions.put("dir", "asc");
                    selectedSort = sortCode;
                }
                break;
            case 3:
                if (selectedSort != sortCode) {
                    view.sortRemoveCheaperButtonClick();
                    view.sortRemoveCloserButtonClick();
                    filterOptions.put("order", "price");
                    filterOptions.put("dir", "desc");
                    selectedSort = sortCode;
                }
                break;
        }
    }

}
