/*
 * View contract that the level-three presenter drives: the fragment implements it, and the
 * presenter uses it to read the address, toggle loading and error states, show pick-lists and move
 * between pages without touching Android views directly.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

import java.util.List;

public interface FragmentLevelThreeInterface {

    void deselectLocationArea();

    String getAddress();

    ActivityNewAdvertisementInterface getParentActivity();

    void gotoNextPage();

    void gotoPreviousPage();

    void setAddressError();

    void setCityLoading(boolean isLoading);

    void setCityText(String s);

    void setLocationAreaError();

    void setLocationAreaLoading(boolean isLoading);

    void setLocationAreaText(String s);

    void setLocationSelected();

    void setMapImage(String latitude, String longitude);

    void setMapText(String text);

    void setMessage(String string);

    /**
     * The presenter's listener receives the tapped item from the dialog; the view only displays
     * the list.
     */
    void showCityListDialog(List<City> cities, OnItemClickListener listener);

    void showGuide();

    void showLocationAreaListDialog(List<LocationArea> locationAreas, OnItemClickListener listener);

    void showToast(String text);
}
