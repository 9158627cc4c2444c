/*
 * Lists what the map screen's presenter may ask of its view: snackbar messages, the loading
 * indicator, replacing, clearing or appending advertisements, the current location and next-page
 * loading.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import android.location.Location;
import android.view.View;

import com.selranex.donailand.Models.Advertisement;

import java.util.List;

public interface ActivityAdvertisementOnMapInterface {
    void showMessage(String message, String actionLabel, View.OnClickListener listener);

    void setRefreshing(boolean refreshing);

    int getLoadedAdvertisementsCount();

    void setAdvertisements(List<Advertisement> advertisementList);

    void clearAdvertisementList();

    void addAdvertisements(List<Advertisement> advertisementList);

    boolean isRefreshing();

    Location getCurrentLocation();

    void setEnableNextPage(boolean value);
}
