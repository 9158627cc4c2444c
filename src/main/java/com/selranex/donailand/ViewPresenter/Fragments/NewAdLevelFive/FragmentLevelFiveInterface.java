/*
 * Calls the presenter makes on the final-step screen: starting the permission check, reading the
 * image URIs and count, reaching the parent activity, switching navigation on or off, and showing
 * per-image results, the data upload status, failure causes and messages.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import android.net.Uri;

import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

import java.util.List;

public interface FragmentLevelFiveInterface {

    void checkForStoragePermission();

    List<Uri> getUriList();

    void gotoNextPage();

    void gotoPreviousPage();

    void setMessage(String message);

    int getImageCount();

    ActivityNewAdvertisementInterface getParentActivity();

    void setEnableNavigation(boolean enable);

    void setImageResultAt(int position, boolean success);

    void setDataUploaded();

    void setDataUploadFailed();

    void setDataUploadFailureCauses(String failureCauses);
}
