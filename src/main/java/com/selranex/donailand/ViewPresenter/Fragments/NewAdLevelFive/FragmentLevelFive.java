/*
 * Shows the final step of creating an advertisement: a three-column grid of the chosen images and
 * a status area for the advertisement data, while the injected presenter uploads both. After the
 * views are bound and the presenter is injected, setupUI fills the grid from the parent activity's
 * image URIs, and presenter.onCreate starts the permission check that leads to the upload. The
 * presenter reports back through the interface methods, which swap progress bars for tick, cross
 * or retry icons and show messages. On each resume the fragment registers the presenter as the
 * parent's level change listener and sets the parent's progress to full.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import java.util.List;

import javax.inject.Inject;

public class FragmentLevelFive extends Fragment implements FragmentLevelFiveInterface {

    public static final int LEVEL = 4;
    /**
     * Passed to the parent activity's setLevelProgress on every resume, so the progress shows as
     * complete on this step.
     */
    public static final float PROGRESS = 100f;

    @BindView(R.id.parent_layout)
    ScrollView parent;
    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    @BindView(R.id.data_result)
    ImageView dataResult;
    @BindView(R.id.data_progressbar)
    ProgressBar dataProgressBar;
    @BindView(R.id.success_msg)
    TextView successMsg;
    @BindView(R.id.failure_msg)
    TextView failureMsg;

    /**
     * Filled by the Dagger component in onViewCreated, so it is still null during onCreateView.
     */
    @Inject
    FragmentLevelFivePresenter presenter;

    /**
     * Created in setupUI; getImageCount and getUriList read from it, so neither works before
     * onViewCreated has run.
     */
    private AdapterImage adapterImage;
    /**
     * Kept so that setImageResultAt can find the row view shown at a given adapter position.
     */
    private RtlGridLayoutManager imageLayoutManager;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_ad_l5, null);
        // Binding happens here, before onViewCreated, because setupUI reads the bound recycler
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before setupUI and presenter.onCreate, because both use the
        // presenter field; the FragmentModule is built around this fragment.
        DaggerFragmentComponent
                .builder()
                .applicationComponent(DonailandApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        setupUI();
        // The presenter's onCreate asks this fragment to check the storage permission, and that
        // check starts the upload.
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after each pause the parent's listener and progress point at
        // this step again.
        setupWithParent();
    }

    @Override
    public void onDestroyView() {
        // Called before super, so the presenter stops while the bound views still exist.
        presenter.onDestroy();
        super.onDestroyView();
    }

    private void setupUI() {
        // Window width minus 16dp of margin on each side: if 16dp converts to 48px, a 1080px
        // window gives 1080 - 96 = 984px.
        int imageWidth = Extra.getWindowWidth(getActivity()) - Extra.dipsToPixels(getContext(), 16) * 2;
        int horizontalSpacing = Extra.dipsToPixels(getContext(), 8);

        // The column count 3 here has to match the 3 passed to the decoration and to the adapter.
        imageLayoutManager = new RtlGridLayoutManager(getContext(), 3);
        imageRecyclerView.setLayoutManager(imageLayoutManager);
        imageRecyclerView.addItemDecoration(new VerticalGridSpaceDecoration(horizontalSpacing, 3));
        adapterImage = new AdapterImage(getContext(), 3, imageWidth, horizontalSpacing, false);
        imageRecyclerView.setAdapter(adapterImage);

        adapterImage.setImageUris(getParentActivity().getImageUris());
    }

    private void setupWithParent() {
        getParentActivity().setOnLevelChangeListener(presenter);
        getParentActivity().setLevelProgress(PROGRESS);
    }

    @Override
    public void checkForStoragePermission() {
        String[] permissions = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // Both read and write must already be granted for the upload to start at once; otherwise
        // they are requested with code 3, and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), permissions[1]) == PackageManager.PERMISSION_GRANTED)
            presenter.uploadAdvertisement();
        else
            requestPermissions(permissions, 3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to request 3 leads to uploadAdvertisement; grantResults is not consulted.
        if (requestCode == 3)
            presenter.uploadAdvertisement();
    }

    @Override
    public int getImageCount() {
        return adapterImage.getItemCount();
    }

    @Override
    public ActivityNewAdvertisementInterface getParentActivity() {
        // The cast means this fragment must be hosted by ActivityNewAdvertisement, or a
        // ClassCastException follows.
        return (ActivityNewAdvertisement) getActivity();
    }

    @Override
    public List<Uri> getUriList() {
        return adapterImage.getImageUris();
    }

    @Override
    public void setEnableNavigation(boolean enable) {
        getParentActivity().setEnableNavigation(enable);
    }

    @Override
    public void setImageResultAt(final int position, boolean success) {
        // position is the adapter position of the image's row.
        View v = imageLayoutManager.findViewByPosition(position);
        // Each image row layout must contain progress_bar and upload_result views.
        final ProgressBar progressBar = v.findViewById(R.id.progress_bar);
        final ImageView resultImage = v.findViewById(R.id.upload_result);

        progressBar.setVisibility(View.GONE);
        resultImage.setVisibility(View.VISIBLE);

        // A failed image gets a retry icon; clicking it shows the progress bar again and asks the
        // presenter to upload only that position.
        resultImage.setImageResource(success ? R.drawable.ic_tick : R.drawable.ic_retry);
        if (!success)
            resultImage.setOnClickListener(view -> {
                progressBar.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.GONE);
                presenter.uploadImage(position);
            });
    }

    @Override
    public void setDataUploadFailed() {
        dataProgressBar.setVisibility(View.GONE);
        // Cross icon marks a failed data upload.
        dataResult.setImageResource(R.drawable.ic_cross_accent);
        dataResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDataUploaded() {
        dataProgressBar.setVisibility(View.GONE);
        dataResult.setImageResource(R.drawable.ic_tick_accent);
        dataResult.setVisibility(View.VISIBLE);

        // A success message appears only when the data upload succeeds.
        successMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDataUploadFailureCauses(String failureCauses) {
        failureMsg.setVisibility(View.VISIBLE);
        failureMsg.setText(failureCauses);
    }

    @Override
    public void setMessage(String message) {
        // An indefinite snackbar anchored to the scroll view stays until it is dismissed or
        // replaced.
        Extra.showSnackbar(parent, Snackbar.LENGTH_INDEFINITE, message);
    }

    @Override
    public void gotoNextPage() {
        // Moving forward from this step closes the parent activity.
        getParentActivity().closeActivity();
    }

    @Override
    public void gotoPreviousPage() {

    }
}
