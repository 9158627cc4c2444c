/*
 * Lets the user pick the photos for a new advertisement, shown as the second of four steps. Photo
 * URIs live in AdapterImage, which feeds a three-column grid, and the add button imports another
 * photo only while the count is below the limit held in SharedPref. The presenter is injected in
 * onViewCreated, restores URIs from the fragment's arguments, and checks that at least one photo
 * exists before moving on. On every resume the page registers with the parent activity for level
 * changes and photo results. When the view is destroyed, the URIs are written back to the same
 * arguments bundle.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Extra.VerticalGridSpaceDecoration;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImage;
import com.selranex.donailand.ViewPresenter.MVP.OnImportPhotoListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentLevelTwo extends Fragment implements FragmentLevelTwoInterface, OnImportPhotoListener {

    /**
     * Passed to the parent activity as this step's progress value.
     */
    public static final float PROGRESS = 25.0f;
    /**
     * Zero-based page index of this step; the next page is 2 and the previous page is 0.
     */
    public static final int LEVEL = 1;

    @Inject
    FragmentLevelTwoPresenter presenter;

    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    @BindView(R.id.parent_layout)
    LinearLayout parent;

    AdapterImage imageAdapter;

    /**
     * An empty arguments bundle guarantees that getArguments() is non-null, because both the save
     * in onDestroyView and the restore in onViewCreated write to or read from it directly.
     */
    public FragmentLevelTwo() {
        setArguments(new Bundle());
    }

    private void setupUI() {
        // Grid width is the window width minus a 16dp margin on each side
        int padding = Extra.dipsToPixels(getContext(), 16);
        int width = Extra.getWindowWidth(getActivity()) - (2 * padding);
        int spacing = Extra.dipsToPixels(getContext(), 8);
        imageRecyclerView.setLayoutManager(new RtlGridLayoutManager(getContext(), 3));
        imageRecyclerView.addItemDecoration(new VerticalGridSpaceDecoration(spacing, 3));
        imageAdapter = new AdapterImage(getContext(), 3, width, spacing);
        imageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Runs on every resume, so the presenter and this fragment are registered again whenever this
     * page comes back into view.
     */
    private void setupWithParent() {
        getParentActivity().setOnLevelChangeListener(presenter);
        // The label is filled with LEVEL + 1 = 2 and the fixed total 4.
        getParentActivity().setLevelText(
                String.format("%d از %d", (LEVEL + 1), 4)
        );
        getParentActivity().setLevelProgress(PROGRESS);
        getParentActivity().setOnImportPhotoListener(this);
    }

    /**
     * Valid only after setupUI has created the adapter in onViewCreated.
     */
    @Override
    public int getImageCount() {
        return imageAdapter.getItemCount();
    }

    @Override
    public ArrayList<String> getImageData() {
        // Converts the URIs to strings so they can go into a Bundle; setImageList reverses this
        // with Uri.parse.
        ArrayList<String> list = new ArrayList<>();
        for (Uri uri : getUriList()) {
            list.add(uri.toString());
        }
        return list;
    }

    @Override
    public ActivityNewAdvertisementInterface getParentActivity() {
        // The cast throws a ClassCastException unless the host activity is an
        // ActivityNewAdvertisement.
        return (ActivityNewAdvertisement) getActivity();
    }

    @Override
    public List<Uri> getUriList() {
        return imageAdapter.getImageUris();
    }

    @Override
    public void gotoNextPage() {
        getParentActivity().gotoPage(LEVEL + 1);
    }

    @Override
    public void gotoPreviousPage() {
        getParentActivity().gotoPage(LEVEL - 1);
    }

    @OnClick(R.id.add_photo_btn)
    public void onAddPhotoButtonClick() {
        int numImages = getImageCount();
        // With a limit of 5, four images still allow an import, but a fifth triggers the limit
        // message, which has the limit formatted into it.
        if (numImages < presenter.getSharedPref().getAdImagesLimit())
            getParentActivity().importPhoto();
        else
            setMessage(String.format(getString(R.string.max_ad_images_limit), presenter.getSharedPref().getAdImagesLimit()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_ad_l2, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // The save must run before the view is torn down, because getImageData reads from the
        // adapter.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupWithParent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, not in onCreate, so presenter stays null until the view exists.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this)).build().inject(this);
        // setupUI has to come before the restore, because setImageList writes into the adapter it
        // creates.
        setupUI();
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void photoResult(Uri uri) {
        // No limit check happens here; the limit is enforced only before an import is started.
        imageAdapter.addImage(uri);
    }

    @Override
    public void setImageList(List<String> list) {
        List<Uri> uriList = new ArrayList<>();
        for (String s : list) {
            uriList.add(Uri.parse(s));
        }
        imageAdapter.setImageUris(uriList);
    }

    @Override
    public void setMessage(String msg) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_SHORT, msg);
    }
}
