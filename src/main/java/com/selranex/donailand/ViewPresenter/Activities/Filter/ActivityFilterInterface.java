/*
 * Declares what the filter presenter calls on its screen: marking the city and area rows, toggling
 * their loading state, opening choice dialogs, showing messages, finishing with the option map,
 * and running remove handlers so the presenter can clear rows itself.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;

import java.util.HashMap;
import java.util.List;

public interface ActivityFilterInterface {

    void setCityButtonText(String city);

    void setCityProgressBarEnabled(boolean enable);

    void setLocationAreaButtonText(String locationArea);

    void setLocationAreaProgressBarEnabled(boolean enable);

    void setResult(HashMap<String, String> options);

    /**
     * sortCode is 1 for closer, 2 for cheaper and 3 for more expensive.
     */
    void setSortSelected(int sortCode);

    void showCityListDialog(List<City> cities, OnItemClickListener listener);

    void showMessage(String message);

    void filterRemoveCityButtonClick();

    void filterRemoveLocationAreaButtonClick();

    void sortRemoveCheaperButtonClick();

    void sortRemoveCloserButtonClick();

    void sortRemoveMoreExpensiveButtonClick();

    void showLocationAreaListDialog(List<LocationArea> locationAreas, OnItemClickListener listener);
}
