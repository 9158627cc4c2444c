package com.selranex.donailand.ViewPresenter.Fragments.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;
import com.selranex.donailand.ViewPresenter.MVP.SearchListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentHome
        extends Fragment
        implements FragmentHomeInterface, SearchListener {

    @Inject
    RtlGridLayoutManager rtlGridLayoutManager;

    @Inject
    AdapterCategory adapterCategory;

    @Inject
    AdapterAdvertisement adapterAdvertisement;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    FragmentHomePresenter presenter;


    @BindView(R.id.advertisement_recycler_view)
    RecyclerView advertisementRecyclerView;

    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.parent_layout)
    CoordinatorLayout parent;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    private int currentPage = 1;

    /**
     * The empty Bundle gives getArguments() a non-null value. onDestroyView saves the lists into
     * it and onViewCreated restores from it, so without it the presenter would read and write a
     * null Bundle.
     */
    public FragmentHome() { setArguments(new Bundle()); }

    @Override
    public void addAdvertisements(List<Advertisement> advertisements) {
        adapterAdvertisement.addAdvertisement(advertisements);
    }

    @Override
    public void clearAdvertisementList() {
        adapterAdvertisement.clearData();
        // The counter resets with the list, so the next scroll at the end asks for page 2.
        currentPage = 1;
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * @return ArrayList<Advertisements>
     *     this method get all advertisements from adapterAdvertisement
     */
    @Override
    public ArrayList<Advertisement> getAdvertisements() {
        // This is a copy in an ArrayList, because Bundle.putParcelableArrayList takes an
        // ArrayList.
        return new ArrayList<>(adapterAdvertisement.getAdvertisements());
    }

    @Override
    public ArrayList<Category> getCategories() {
        return new ArrayList<>(adapterCategory.getCategories());
    }

    @Override
    public ActivityHomeInterface getParentActivity() {
        // This only works when the host is ActivityHome. It returns null while detached, and
        // callers then fail on the next call.
        return (ActivityHome) getActivity();
    }

    @Override
    public int getSelectedCategoryId() {
        return adapterCategory.getSelectedCategoryId();
    }

    @Override
     public int getSelectedCategoryPosition() {
        return adapterCategory.getSelectedPosition();
    }

    /**
     * opens the advertisement page through the parent activity
     * @param advertisementId: get advertisementId for pass to activityHome
     */
    public void gotoAdvertisementActivity(int advertisementId) {
        getParentActivity().gotoAdvertisementActivity(advertisementId);
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * @return boolean
     *      if refreshLayout for swipe refresh is refresh the whole page then return true
     *      else return false
     */
    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View main = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this,main);
        return main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // State is saved into the arguments while the adapters still hold their data, and before
        // the presenter is torn down.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
    }


    /**
     * this method is implemented from SearchListener
     * if key pressed then refreshLayout is refreshing
     */
    @Override
    public void onKeyPressed() {
        setRefreshing(true);
    }

    /**
     * this method is implemented from SearchListener
     * @param searchOpen
     *      true: search item is hidden
     *      false: search item is visible
     */
    @Override
    public void onSearchBtnClick(boolean searchOpen) {
        // An open search is closed by hiding the box and dropping the search option. The presenter
        // reloads only if a search was active.
        getParentActivity().setSearchBoxVisible(!searchOpen);
        if (searchOpen)
            presenter.onClearSearchOption();
    }

    /**
     * this method is implemented from SearchListener
     * @param query
     * this is string query
     * send long and lat and query
     */
    @Override
    public void onSearchSubmit(String query) {
        presenter.onSearchSubmit(query);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listeners are set again on every start. The filter callback goes to the presenter
        // created for the current view.
        getParentActivity().setOnReceiveFilterResultListener(presenter::onApplyFilter);
        getParentActivity().setSearchListener(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A retained instance keeps this object, its arguments and currentPage across
        // configuration changes. The view is still recreated, so this method runs again.
        setRetainInstance(true);

        // A new component is built each time the view is created, so the presenter, adapters and
        // layout managers are new each time. Injection must happen before the fields below are
        // used.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        categoryRecyclerView.setLayoutManager(rtlGridLayoutManager);
        categoryRecyclerView.setAdapter(adapterCategory);

        advertisementRecyclerView.addOnScrollListener(scrollListener);
        /**
         * linearLayoutManager linearLayout for advertisementRecyclerView
         * adapterAdvertisement for advertisementRecyclerView
         * LinearSpaceDecoration set Margin between all advertisements
         */
        advertisementRecyclerView.setLayoutManager(linearLayoutManager);
        advertisementRecyclerView.setAdapter(adapterAdvertisement);
        // This puts 8dp between items, converted to pixels for the device density.
        advertisementRecyclerView.addItemDecoration(new LinearSpaceDecoration(Extra.dipsToPixels(getContext(), 8), LinearLayoutManager.VERTICAL));

        /**
         * OnclickListener for advertisementRecycle view
         * OnAdvertisementClickListener is action for each Item clicked
         */
        adapterAdvertisement.setOnAdvertisementClickListener((advertisement, position) -> gotoAdvertisementActivity(advertisement.getId()));
        // onCreate registers the refresh and category listeners before the restore step. The
        // restore step either fills the lists from the arguments or starts a download.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void setAdvertisements(List<Advertisement> advertisements) {
        adapterAdvertisement.setAdvertisements(advertisements);
    }

    @Override
    public void setCategories(List<Category> categories) {
        adapterCategory.setCategories(categories);
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * @param position
     * set category item is selected
     * and scroll to give position
     */
    @Override
    public void setCategorySelected(int position) {
        adapterCategory.setItemSelected(position);
        // An offset of 0 puts the selected category at the start edge of the list.
        rtlGridLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * @param enable
     * turns loading of the next advertisement page on scroll on or off
     */
    @Override
    public void setEnableNextPage(boolean enable) {
        // Removed first, so repeated enables leave one listener and a disable leaves none.
        advertisementRecyclerView.removeOnScrollListener(scrollListener);
        if (enable)
            advertisementRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * @param onCategoryClickListener
     *      called after the category list scrolled to the clicked item
     */
    @Override
    public void setOnCategoryClickListener(AdapterCategory.OnCategoryClickListener onCategoryClickListener) {
        adapterCategory.setOnCategoryClickListener((category, position) -> {
            // The list scrolls to the clicked item before the presenter's listener runs.
            rtlGridLayoutManager.scrollToPositionWithOffset(position, 0);
            onCategoryClickListener.onCategoryClick(category, position);
        });
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * this method is implemented from FragmentHomeInterface
     * Show message on user screen when error is happened
     * @param message
     *      it is description
     * @param onClickListener
     *     action run when the reload button of the message is clicked
     */
    @Override
    public void showMessage(String message, View.OnClickListener onClickListener) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_LONG, message, "بارگزاری مجدد", onClickListener);
    }

    /**
     * make scrollListener
     * when the scroll view is on end of the page
     * then help to load more data
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // onScrolled runs on every scroll step. The isRefreshing() check stops repeat
            // requests, because a download turns refreshing on before it starts. For example, with
            // 20 items and position 19 visible, page 2 is requested once. With an empty list both
            // sides are -1, so the condition also holds.
            if (    !isRefreshing() &&
                    linearLayoutManager.findLastVisibleItemPosition() == adapterAdvertisement.getItemCount() - 1) {
                // The page number goes up before the request. A failed page is not retried by
                // number: the message's reload action reloads the first page, and currentPage goes
                // back to 1 only when that reload succeeds.
                currentPage++;
                presenter.downloadAdvertisements(currentPage);
            }
        }
    };
}
