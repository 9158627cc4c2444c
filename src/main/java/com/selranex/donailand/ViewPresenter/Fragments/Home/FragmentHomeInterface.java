package com.selranex.donailand.ViewPresenter.Fragments.Home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the contract the presenter uses to drive the home screen. Lists returned from it are
 * copies, so changing them leaves the adapters as they are.
 */
public interface FragmentHomeInterface {
    /**
     *  this method add advertisements to advertisementRecyclerView list
     *  @param advertisements
     */
    void addAdvertisements(List<Advertisement> advertisements);

    /**
     * delete advertisementAdapterList for next advertisements
     */
    void clearAdvertisementList();

    /**
     * @return ArrayList<Advertisement>
     *
     * return ArrayList from advertisementAdapterList for integrate with presenter and activity
     */
    ArrayList<Advertisement> getAdvertisements();

    /**
     * @return
     * return a arraylist from category adapter list to integrate with presenter and activity
     */
    ArrayList<Category> getCategories();

    /**
     * @return ActivityHomeInterface
     * Return parent activity for integrate it
     */
    ActivityHomeInterface getParentActivity();

    /**
     * @return the selected category id
     */
    int getSelectedCategoryId();

    /**
     * @return the selected category position
     */
    int getSelectedCategoryPosition();

    /**
     * this method sets the advertisement list shown in the adapter
     * @param advertisements
     */
    void setAdvertisements(List<Advertisement> advertisements);

    /**
     * this method sets the category list shown in the adapter
     * @param categories
     */
    void setCategories(List<Category> categories);

    /**
     * this method for set category option selected in adapter
     * @param position
     */
    void setCategorySelected(int position);

    /**
     * turns loading of the next page on or off
     * @param enable
     */
    void setEnableNextPage(boolean enable);

    /**
     * @param onCategoryClickListener
     *         called when a category is clicked
     */
    void setOnCategoryClickListener(AdapterCategory.OnCategoryClickListener onCategoryClickListener);

    /**
     * @param onRefreshListener
     *         called when the screen is swiped to refresh
     */
    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    /**
     * @param refreshing
     *         whether the refresh indicator is shown
     */
    void setRefreshing(boolean refreshing);

    /**
     * @param message
     *         Message for user show on the screen
     * @param onClickListener
     *         action of the message button
     */
    void showMessage(String message, View.OnClickListener onClickListener);

    /**
     * The presenter uses this as its busy flag. It turns refreshing on before each advertisement
     * request, and the fragment's scroll listener skips loading the next page while this is true.
     */
    boolean isRefreshing();
}
