/*
 * Lists the user's own advertisements with pull-to-refresh and per-row actions such as boost,
 * statistics, vitrine purchase and delete, and leaves every decision to
 * FragmentMyAdvertisementsPresenter. onViewCreated injects dependencies, wires the RecyclerView,
 * hands row clicks straight to the presenter, then starts the presenter and restores its state.
 * The presenter drives the screen back through the interface methods: filling the list, toggling
 * per-row spinners, and showing dialogs, snackbars and toasts. Presenter state survives view
 * recreation through the fragment's own arguments Bundle, which is written in onDestroyView and
 * read again in onViewCreated.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;
import com.selranex.donailand.ViewPresenter.Dialog.DialogBoost;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMembershipPricing;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPurchaseVitrine;
import com.selranex.donailand.ViewPresenter.Dialog.DialogStatistics;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentMyAdvertisements extends Fragment implements FragmentMyAdvertisementsInterface {
    @Inject
    AdapterMyAdvertisement adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    FragmentMyAdvertisementsPresenter presenter;

    @BindView(R.id.my_advertisement_rv)
    RecyclerView advertisementRecyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Gives every instance a non-null arguments Bundle, which onDestroyView writes presenter state
     * into and onViewCreated reads back.
     */
    public FragmentMyAdvertisements() {
        setArguments(new Bundle());
    }

    @Override
    public void addAdvertisements(List<Advertisement> advertisements) {
        adapter.addAdvertisement(advertisements);
    }

    @Override
    public ArrayList<Advertisement> getAdvertisements() {
        // Returns a new ArrayList, so adding or removing items in the result leaves the adapter's
        // list unchanged.
        return new ArrayList<>(adapter.getAdvertisements());
    }

    @Override
    public ActivityHomeInterface getParentActivity() {
        // The cast requires ActivityHome as the host; any other activity makes this throw
        // ClassCastException.
        return (ActivityHome) getActivity();
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_my_advertisements, null);
        // Binds the @BindView fields to this view, so advertisementRecyclerView and refreshLayout
        // stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and then saves into getArguments(). That Bundle outlives the
        // view, whereas the savedInstanceState passed to onViewCreated is not used for this.
        presenter.onDestroy();
        presenter.onSaveInstanceState(getArguments());
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerFragmentComponent
                .builder()
                .applicationComponent
                        (DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // The injection above must run first, because layoutManager, adapter and presenter are set
        // only by it.
        advertisementRecyclerView.setLayoutManager(layoutManager);
        advertisementRecyclerView.setAdapter(adapter);
        advertisementRecyclerView.addItemDecoration(new LinearSpaceDecoration(Extra
                .dipsToPixels(getContext(), 8), LinearLayoutManager.VERTICAL));
        // Row actions go straight to the presenter rather than through this fragment, and
        // setActionsEnabled swaps this listener later.
        adapter.setOnAdvertisementClickListener(presenter);

        getParentActivity()
                .setPageTitle(getString(R.string.my_advertisements),R.drawable.ic_airhorn);

        // onCreate runs before onRestoreInstanceState, so restored values are applied after the
        // presenter's initial setup.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void removeAdvertisementAt(int adPosition) {
        adapter.removeItemAt(adPosition);
    }

    @Override
    public void setActionsEnabled(boolean isEnabled) {
        // Passing null detaches the presenter from row clicks until actions are enabled again. The
        // three loading setters below use this while a request runs.
        adapter.setOnAdvertisementClickListener(isEnabled ? presenter : null);
    }

    @Override
    public void setAdvertisements(List<Advertisement> advertisements) {
        adapter.setAdvertisements(advertisements);
    }

    @Override
    public void setBoostLoading(int adPosition, boolean isLoading) {
        try {
            // Actions are toggled before the row lookup, so they change even when the spinner
            // cannot be found. findViewByPosition returns null for a row that is not laid out,
            // such as one scrolled off screen. The resulting exception is caught and logged, and
            // no spinner is shown for that row.
            setActionsEnabled(!isLoading);
            View child = layoutManager.findViewByPosition(adPosition);
            CircularProgressBar pb = child.findViewById(R.id.boost_pb);
            pb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } catch (Exception ex){
            Timber.d(ex);
        }
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setStatisticsLoading(int adPosition, boolean loading) {
        try {
            // Same pattern as setBoostLoading, applied to the row's statistics spinner.
            setActionsEnabled(!loading);
            View child = layoutManager.findViewByPosition(adPosition);
            CircularProgressBar pb = child.findViewById(R.id.statistics_pb);
            pb.setVisibility(loading ? View.VISIBLE : View.GONE);
        } catch (Exception ex){
            Timber.d(ex);
        }
    }

    @Override
    public void setVitrineLoading(int adPosition, boolean loading) {
        try {
            // Same pattern again, applied to the row's vitrine spinner.
            setActionsEnabled(!loading);
            View child = layoutManager.findViewByPosition(adPosition);
            CircularProgressBar pb = child.findViewById(R.id.vitrine_pb);
            pb.setVisibility(loading ? View.VISIBLE : View.GONE);
        } catch (Exception ex){
            Timber.d(ex);
        }
    }

    @Override
    public void showBoostDialog(int price, DialogOnClickListener listener) {
        // The price and listener come from the presenter and are only passed through; nothing is
        // kept here.
        new DialogBoost(getActivity())
                .setPrice(price)
                .onYesClick(listener)
                .show();
    }

    @Override
    public void showDeleteDialog(View.OnClickListener onClickListener) {
        // Declared final so the click lambda can dismiss it. The caller's listener runs first,
        // then the dialog closes.
        final DialogYesNo dialogYesNo = new DialogYesNo(getActivity());
        dialogYesNo
                .setMessage(getString(R.string.are_you_sure_to_delete_ad))
                .setIconResource(R.drawable.ic_trash)
                .setTitle(getString(R.string.delete_advertisement))
                .onYesClick(v -> {
                    onClickListener.onClick(v);
                    dialogYesNo.dismiss();
                })
                .show();
    }

    @Override
    public void showMembershipDialog(int typeOnePrice, int typeTwoPrice,
                                     DialogOnClickListener listener) {
        new DialogMembershipPricing(getActivity())
                .setTypeOnePrice(typeOnePrice)
                .setTypeTwoPrice(typeTwoPrice)
                .setOnClickListener(listener)
                .show();
    }

    @Override
    public void showMessage(String message, View.OnClickListener listener) {
        // Shows an indefinite snackbar that stays until dismissed, with a try-again action that
        // runs the listener. The one-argument overload below shows a long snackbar with no action
        // instead.
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_INDEFINITE, message,
                getString(R.string.try_again), listener);
    }

    @Override
    public void showPurchaseVitrineDialog(int price, DialogOnClickListener listener) {
        new DialogPurchaseVitrine(getActivity())
                .setPrice(price)
                .onYesClick(listener)
                .show();
    }

    @Override
    public void showStatisticsDialog(Advertisement advertisement, boolean enablePayment,
                                     DialogOnClickListener listener) {
        // Every count shown is read from the advertisement object as passed in, and the payment
        // flag and pay listener are passed through unchanged.
        new DialogStatistics(getActivity())
                .setViewCount(advertisement.getViewCount())
                .setFavoriteCount(advertisement.getFavoriteCount())
                .setLinkClickCount(advertisement.getLinkClickCount())
                .setShareCount(advertisement.getShareCount())
                .setMostViewedTime(advertisement.getMostVisitedHour())
                .setEnablePayment(enablePayment)
                .setOnPayClickListener(listener)
                .show();
    }

    @Override
    public void showToast(String message) {
        Extra.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void showMessage(String message) {
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_LONG, message);
    }
}
