/*
 * Shows a swipe-to-refresh list of advertisements and serves as the view side of a presenter
 * pairing. ButterKnife binds the views in onCreateView. onViewCreated then injects the adapter,
 * layout manager and presenter, wires the list, and lets the presenter fill it from the arguments
 * Bundle or from the network. The arguments Bundle also carries the loaded list from onDestroyView
 * to the next onViewCreated, and a tap on an item passes its id to the host activity.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class FragmentVitrine extends Fragment implements FragmentVitrineInterface {

    @Inject
    AdapterAdvertisement adapter;
    @Inject
    FragmentVitrinePresenter presenter;
    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.advertisement_recycler_view)
    RecyclerView advertisementRecyclerView;

    public FragmentVitrine() {
        // An empty Bundle is set here so getArguments() is non-null when the presenter later saves
        // into it and restores from it.
        setArguments(new Bundle());
    }

    @Override
    public void addAdvertisements(List<Advertisement> list) {
        adapter.addAdvertisement(list);
    }

    @Override
    public ArrayList<Advertisement> getAdvertisements() {
        // Copies into an ArrayList, the type Bundle.putParcelableArrayList needs, so the saved
        // value is a snapshot rather than the adapter's own list.
        return new ArrayList<>(adapter.getAdvertisements());
    }

    @Override
    public ActivityHomeInterface getParentActivity() {
        // The host must be ActivityHome or the cast throws, and while the fragment is detached
        // getActivity() is null, so the result is null too.
        return ((ActivityHome) getActivity());
    }


    public void gotoAdvertisementActivity(int id) {
        getParentActivity().gotoAdvertisementActivity(id);
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vitrine, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The list is saved before the presenter is torn down and before the superclass call,
        // while the adapter still holds it.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retaining the instance keeps the same arguments Bundle across configuration changes, so
        // the saved list survives them.
        setRetainInstance(true);
        // A new component is built on each view creation and reassigns the injected fields, so
        // this must run before the adapter, layout manager or presenter are used below.
        DaggerFragmentComponent.builder().applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this)).build().inject(this);

        advertisementRecyclerView.setLayoutManager(layoutManager);
        advertisementRecyclerView.setAdapter(adapter);
        advertisementRecyclerView.addItemDecoration(new LinearSpaceDecoration(Extra.dipsToPixels(getContext(), 8), LinearLayoutManager.VERTICAL));

        adapter.setOnAdvertisementClickListener((item, position) -> gotoAdvertisementActivity(item.getId()));

        // onCreate installs the refresh listener before the restore step, which may start a
        // download that drives the spinner.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void setAdvertisements(List<Advertisement> list) {
        adapter.setAdvertisements(list);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showMessage(String message, View.OnClickListener onClickListener) {
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_INDEFINITE, message, "بارگزاری مجدد", onClickListener);
    }

}
