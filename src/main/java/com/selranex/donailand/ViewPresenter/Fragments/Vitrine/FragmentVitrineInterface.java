/*
 * Lists what the presenter may ask of its screen: replace or append the advertisement list, read
 * back a copy for saving, control the refresh spinner and its listener, reach the host activity,
 * and show a message with a retry action.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import java.util.ArrayList;
import java.util.List;

public interface FragmentVitrineInterface {

    void addAdvertisements(List<Advertisement> list);

    ArrayList<Advertisement> getAdvertisements();

    ActivityHomeInterface getParentActivity();

    boolean isRefreshing();

    void setAdvertisements(List<Advertisement> list);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    void setRefreshing(boolean refreshing);

    void showMessage(String message, View.OnClickListener onClickListener);

}
