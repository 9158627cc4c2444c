/*
 * Loads categories and paged advertisements through the two network services and pushes the
 * results into the view, while keeping the query options that every advertisement request carries.
 * onCreate wires the swipe-refresh and category-click listeners, and onRestoreInstanceState then
 * either restores the saved lists or starts downloadCategories. On success, downloadCategories
 * loads the first advertisement page. Full reloads clear the shown list and page loads append to
 * it. Both kinds of request build their query from the three option maps plus the current
 * location. Each subscription is handed to addDisposable.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Home;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.CategoryService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentHomePresenter extends BasePresenter implements OnLocationPermissionGranted {
    private HashMap<String, String> categoryOption;
    private HashMap<String, String> filterOptions;
    private HashMap<String, String> searchOption;

    /**
     * Bundle keys that onSaveInstanceState writes and onRestoreInstanceState reads back, so the
     * two must stay in step.
     */
    private final String CATEGORIES = "categories",
            CATEGORIES_SCROLL_POSITION = "categories_scroll_position",
            ADVERTISEMENTS = "advertisements",
            FILTER_OPTIONS = "filter_options",
            SEARCH_OPTION = "search_option";

    /**
     * A swipe reloads the categories first, and their success path then reloads the
     * advertisements.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::downloadCategories;
    /**
     * Replaces only the category option, keeps the filter and search, and reloads from the first
     * page with the list cleared.
     */
    private AdapterCategory.OnCategoryClickListener onCategoryClickListener = (category, position) -> {
        setCategoryOption(category.getId());
        downloadAdvertisements();
    };

    private CategoryService categoryService;
    private AdvertisementService advertisementService;

    private FragmentHomeInterface view;

    /**
     * The context and disposable container go to BasePresenter, and the view is the interface this
     * presenter drives.
     */
    @Inject
    public FragmentHomePresenter(@ActivityContext Context context,
                                 FragmentHomeInterface view,
                                 CompositeDisposable compositeDisposable,
                                 CategoryService categoryService,
                                 AdvertisementService advertisementService) {
        super(context, compositeDisposable);

        this.view = view;
        this.categoryService = categoryService;
        this.advertisementService = advertisementService;
    }

    /**
     * The refresh indicator is turned on here and turned off only by the advertisement request or
     * by this request's error path.
     */
    private void downloadCategories() {

        view.setRefreshing(true);
        addDisposable(categoryService.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Category>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        view.setRefreshing(false);
                        // The message's retry action reruns this whole category download.
                        view.showMessage(getContext().getString(R.string.failed_to_load), v -> downloadCategories());
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {

                        // Prepends an "all" entry with id -1, which setCategoryOption turns into
                        // no category filter; the returned list must therefore be mutable.
                        Category allCategory = new Category();
                        allCategory.setId(-1);
                        allCategory.setName(getContext().getString(R.string.all));
                        categories.add(0, allCategory);
                        view.setCategories(categories);

                        // Reads the selection back from the adapter after the new list is set, so
                        // the first page matches whatever category the adapter reports as
                        // selected.
                        setCategoryOption(view.getSelectedCategoryId());
                        downloadAdvertisements();
                    }
                }));
    }

    /** Replaces the category option. Only an id above 0 adds a category filter. */
    private void setCategoryOption(int categoryId) {
        categoryOption = new HashMap<>();
        if (categoryId > 0)
            categoryOption.put("category", String.valueOf(categoryId));
    }

    /**
     * Merges the maps in order, so later maps overwrite equal keys: a filter holding category=5
     * beats a category option of 3, and search is applied last. Null and empty maps are skipped.
     */
    private HashMap<String, String> getOptions() {
        HashMap<String, String> options = new HashMap<>();
        if (categoryOption != null && categoryOption.size() > 0)
            options.putAll(categoryOption);
        if (filterOptions != null && filterOptions.size() > 0)
            options.putAll(filterOptions);
        if (searchOption != null && searchOption.size() > 0)
            options.putAll(searchOption);

        // Passes this presenter as the permission callback, so onLocationPermissionGranted can
        // trigger a reload. With no location, no lat or long keys are sent.
        Location currentLocation = view.getParentActivity().getCurrentLocation(this);
        if (currentLocation != null) {
            options.put("lat", String.valueOf(currentLocation.getLatitude()));
            options.put("long", String.valueOf(currentLocation.getLongitude()));
        }
        return options;
    }

    /**
     * For page 3 the query becomes {"page":"3"} plus the merged options, and the results are
     * appended rather than replacing the list.
     */
    public void downloadAdvertisements(int page) {
        HashMap<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.putAll(getOptions());

        downloadAdvertisements(options, false);
    }

    public void onApplyFilter(HashMap<String, String> options) {
        filterOptions = options;
        downloadAdvertisements();
    }

    /**
     * Reloads only if a non-empty search was active, so closing the search box without a search
     * sends no request.
     */
    public void onClearSearchOption() {
        if (searchOption != null && searchOption.size() > 0) {
            searchOption = null;
            downloadAdvertisements();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        view.setRefreshListener(onRefreshListener);
        view.setOnCategoryClickListener(onCategoryClickListener);
    }

    /**
     * Reloads once location is available, so the list can include lat and long.
     */
    @Override
    public void onLocationPermissionGranted() {
        downloadAdvertisements();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is dereferenced at once, so it must not be null. Only a non-empty saved
        // category list counts as saved state; anything else starts a fresh download.
        ArrayList<Category> categories = savedInstanceState.getParcelableArrayList(CATEGORIES);
        if (categories != null && categories.size() != 0) {
            view.setCategories(categories);
            view.setCategorySelected(savedInstanceState.getInt(CATEGORIES_SCROLL_POSITION));
            view.setAdvertisements(savedInstanceState.getParcelableArrayList(ADVERTISEMENTS));
            // Later pages and searches keep to the restored category, filter and search, as
            // before the view was destroyed.
            setCategoryOption(view.getSelectedCategoryId());
            // These may come back null if they were null when saved, which getOptions treats as no
            // option.
            filterOptions = (HashMap<String, String>) savedInstanceState.getSerializable(FILTER_OPTIONS);
            searchOption = (HashMap<String, String>) savedInstanceState.getSerializable(SEARCH_OPTION);
        }
        else
            downloadCategories();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(CATEGORIES, view.getCategories());
        outState.putInt(CATEGORIES_SCROLL_POSITION, view.getSelectedCategoryPosition());
        outState.putParcelableArrayList(ADVERTISEMENTS, view.getAdvertisements());
        outState.putSerializable(FILTER_OPTIONS, filterOptions);
        outState.putSerializable(SEARCH_OPTION, searchOption);
    }

    /**
     * A null or empty query is ignored, and a new query replaces the previous one.
     */
    public void onSearchSubmit(String query) {
        if (query != null && query.length() > 0) {
            searchOption = new HashMap<>();
            searchOption.put("search", query);
            downloadAdvertisements();
        }
    }

    /**
     * Sends no page key and clears the list on success, so it restarts the listing from the
     * server's default page.
     */
    public void downloadAdvertisements() {
        HashMap<String, String> options = new HashMap<>();
        options.putAll(getOptions());

        downloadAdvertisements(options, true);
    }

    public void downloadAdvertisements(HashMap<String, String> options, boolean clearData) {
        // Avoids re-setting the indicator when a swipe has already turned it on.
        if (!view.isRefreshing())
            view.setRefreshing(true);

        addDisposable(advertisementService.getAdvertisements(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<AdvertisementPager>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        view.setRefreshing(false);
                        // The retry reloads through the no-argument overload, which means a full
                        // reload even when a later page failed.
                        view.showMessage(getContext().getString(R.string.failed_to_load), v -> downloadAdvertisements());
                    }

                    @Override
                    public void onSuccess(AdvertisementPager advertisementPager) {
                        // The old items are cleared only once new data arrives, so a failed reload
                        // leaves the previous list shown.
                        if (clearData)
                            view.clearAdvertisementList();
                        view.setRefreshing(false);
                        view.addAdvertisements(advertisementPager.getData());
                        // A null next-page URL marks the last page and detaches the view's
                        // scroll-to-end loader.
                        view.setEnableNextPage(advertisementPager.getNextPageUrl() != null);
                    }
                }));
    }
}
