/*
 * Shows the user's favourites list from FavoritesService as a scrolling, pull-to-refresh list, and
 * carries out the screen-side commands of FragmentFavoritePresenter. Each onViewCreated builds a
 * new Dagger component that injects the presenter, adapter and layout manager. It then wires the
 * adapter's row-click and delete-bookmark callbacks and lets the presenter restore the list from
 * the fragment's arguments; onDestroyView saves the list back there. onStart asks the presenter to
 * load, and results come back through the FragmentFavoriteInterface methods. Paging comes from a
 * scroll listener that counts pages in currentPage and is installed only while the server reports
 * a next page.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentFavorite extends Fragment
        implements FragmentFavoriteInterface {

    @BindView(R.id.parent_layout)
    FrameLayout parent;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.advertisement_recycler_view)
    RecyclerView advertisementRecyclerView;

    @BindView(R.id.no_bookmarks_section)
    ConstraintLayout noBookmarksSection;

    @BindView(R.id.show_on_map_btn)
    FrameLayout onMapBtn;

    @BindView(R.id.show_on_map_ico)
    ImageView onMapBtnIco;

    @BindView(R.id.show_on_map_txt)
    TextView onMapBtnTxt;

    /**
     * These three are null until the injection in onViewCreated runs, so no method that uses them
     * may be called before the view is created.
     */
    @Inject FragmentFavoritePresenter presenter;
    @Inject AdapterAdvertisement adapter;
    @Inject LinearLayoutManager layoutManager;

    /**
     * Last page number requested. clearAdvertisementList resets it to 1, and the scroll listener
     * bumps it before each request, so the first scroll-triggered load asks for page 2.
     */
    private int currentPage = 1;

    public FragmentFavorite() {
        // An empty arguments Bundle means getArguments() is never null. onDestroyView stores the
        // list in it and onViewCreated restores from it, which is how items outlive each freshly
        // injected presenter and adapter.
        setArguments(new Bundle());
    }

    @Override
    public void addAdvertisements(List<Advertisement> advertisements) {
        adapter.addAdvertisement(advertisements);
    }

    @Override
    public void clearAdvertisementList() {
        adapter.clearData();
        currentPage = 1;
    }

    @Override
    public ArrayList<Advertisement> getAdvertisements() {
        // Returns a new list, so the presenter's indexOf lookups and the saved Bundle work on a
        // snapshot that later adapter changes do not alter.
        return new ArrayList<>(adapter.getAdvertisements());
    }

    @Override
    public ActivityHomeInterface getParentActivity() {
        // Casts the host activity: a host that is not ActivityHome throws ClassCastException, and
        // a fragment that is not attached yields null.
        return (ActivityHome) getActivity();
    }

    public void gotoAdvertisementActivity(int id){
        getParentActivity().gotoAdvertisementActivity(id);
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is saved before onDestroy, while the presenter can still read the adapter's
        // current items.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps this fragment object, including currentPage, across configuration changes; only
        // the view and its injected objects are rebuilt.
        setRetainInstance(true);

        // A new component is built on every view creation, so each view gets its own presenter and
        // adapter instances.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        advertisementRecyclerView.setLayoutManager(layoutManager);
        advertisementRecyclerView.setAdapter(adapter);
        advertisementRecyclerView.addItemDecoration(new LinearSpaceDecoration(Extra.dipsToPixels(getContext(), 8), LinearLayoutManager.VERTICAL));

        adapter.setOnAdvertisementClickListener((advertisement, pos) -> gotoAdvertisementActivity(advertisement.getId()));
        // Delete-button taps go straight to the presenter's onDeleteBookmarkClick.
        adapter.setOnDeleteBookmarkListener(presenter);

        // onCreate installs the pull-to-refresh listener. Restoring runs after the adapter is
        // attached, so restored items render immediately.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void removeAdvertisementAt(int position) {
        adapter.removeItemAt(position);
    }

    @OnClick(R.id.see_new_ads_btn)
    public void seeNewAdvertisementsClick(){
        getParentActivity().gotoHomeFragment();
    }

    @Override
    public void setAdvertisements(List<Advertisement> advertisements){
        adapter.setAdvertisements(advertisements);
    }

    @Override
    public void setDeleteBookmarkButtonEnable(int position, boolean enable){
        // Finds the row view through the layout manager's child at this index and toggles that
        // row's delete button.
        ImageButton deleteBookmarkBtn = layoutManager
                .getChildAt(position)
                .findViewById(R.id.delete_bookmark_btn);
        deleteBookmarkBtn.setEnabled(enable);
    }

    @Override
    public void setEnableNextPage(boolean enable) {
        // Disabling installs a no-op listener instead of removing it. The cast selects
        // NestedScrollView's overload, because View's own scroll listener also takes five
        // arguments and would make the bare lambda ambiguous.
        if (enable)
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener);
        else
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x1, y1, x2, y2) -> { });
    }

    /**
     * Enabled state and styling change together, so a disabled button also looks gray.
     */
    public void setEnableOnMapButton(boolean enable){
        onMapBtn.setEnabled(enable);

        // change style of show on map layout:
        onMapBtn.setBackgroundResource(enable ? R.drawable.white_selectable_round_v2 : R.drawable.round_gray_v5);
        onMapBtnIco.setImageResource(enable ? R.drawable.ic_mapview_accent : R.drawable.ic_mapview_gray);
        onMapBtnTxt.setTextColor(getResources().getColor(enable ? R.color.text : R.color.icon));
    }

    public void setNoBookmarksVisible(boolean visible){
        // Shows either the list or the empty-state section, never both.
        advertisementRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        noBookmarksSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
        // Also recomputes the empty state from the adapter count. With 0 items the no-bookmarks
        // section shows and the map button is disabled; with 3 items the list shows and the button
        // is enabled. Calling this after each list change keeps both in step.
        setNoBookmarksVisible(adapter.getItemCount() == 0);
        setEnableOnMapButton(adapter.getItemCount() != 0);
    }

    @Override
    public void showMessage(String message) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_SHORT, message);
    }

    @Override
    public void showMessage(String message, View.OnClickListener onClickListener) {
        // Stays until dismissed and offers a try_again action that runs onClickListener.
        Extra.showSnackbar(parent, Snackbar.LENGTH_INDEFINITE, message, getString(R.string.try_again), onClickListener);
    }

    @OnClick(R.id.show_on_map_btn)
    public void showOnMap(){
        if (onMapBtn.isEnabled()) // just to be sure.
            getParentActivity().gotoShowOnMapActivity();
    }

    /**
     * Requests the next page once the top scroll offset passes 20px short of the bottom of the
     * content. For example, with 1300px of content in an 800px view it fires when y1 > 480. The
     * isRefreshing() check skips repeat calls while a page is still loading.
     */
    NestedScrollView.OnScrollChangeListener scrollChangeListener = (scrollView, x1, y1, x2, y2) -> {
        Timber.d("x1: %d, y1: %d, x2: %d, y2: %d", x1, y1, x2, y2);
        Timber.d("maxScrollAmount: %d", scrollView.getMaxScrollAmount());
        // bottom is the largest scroll offset: the content child's height minus the viewport
        // height.
        int bottom = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
        if (!isRefreshing() && (bottom - 20) < y1) {
            // The counter moves before the request, so the request carries the new page number.
            currentPage++;
            presenter.downloadAdvertisements(currentPage);
        }
    };
}
