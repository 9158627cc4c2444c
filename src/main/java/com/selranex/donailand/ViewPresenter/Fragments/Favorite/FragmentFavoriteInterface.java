/*
 * Defines the operations FragmentFavoritePresenter may call on its screen: filling, clearing and
 * trimming the advertisement list, the spinner, paging, per-row delete buttons, the host activity
 * and snackbar messages. In the one implementation shown, setRefreshing also refreshes the
 * empty-state section and the map button.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import java.util.ArrayList;
import java.util.List;

public interface FragmentFavoriteInterface {
    void addAdvertisements(List<Advertisement> advertisements);
    void clearAdvertisementList();
    ArrayList<Advertisement> getAdvertisements();
    ActivityHomeInterface getParentActivity();
    boolean isRefreshing();
    void removeAdvertisementAt(int position);
    void setAdvertisements(List<Advertisement> advertisements);
    /**
     * position is a row index in the current list.
     */
    void setDeleteBookmarkButtonEnable(int position, boolean enable);
    void setEnableNextPage(boolean enable);
    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);
    void setRefreshing(boolean isRefreshing);
    void showMessage(String message);
    void showMessage(String message, View.OnClickListener onClickListener);
}
