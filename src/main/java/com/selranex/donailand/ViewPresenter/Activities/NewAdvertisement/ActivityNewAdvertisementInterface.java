/*
 * Lists what the wizard's step fragments can ask of the hosting activity: update the progress bar
 * and step label, switch steps, share the Advertisement and image list, register listeners for
 * next, location and photo events, toggle back navigation, and close.
 */
package com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement;

import android.net.Uri;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;
import com.selranex.donailand.ViewPresenter.MVP.OnChooseLocationListener;
import com.selranex.donailand.ViewPresenter.MVP.OnImportPhotoListener;

import java.util.List;

public interface ActivityNewAdvertisementInterface {
    void setLevelProgress(float progress);
    void setLevelText(String text);
    /**
     * In ActivityNewAdvertisement the item is an index into its five step fragments, 0 to 4.
     */
    void gotoPage(int item);
    void setOnLevelChangeListener(LevelChangeListener levelChangeListener);
    Advertisement getAdvertisement();
    void chooseLocation(OnChooseLocationListener onChooseLocationListener);
    void setOnImportPhotoListener(OnImportPhotoListener onImportPhotoListener);
    void importPhoto();
    void closeActivity();
    void creatingAdvertisementFinished();
    void setImageUris(List<Uri> uriList);
    List<Uri> getImageUris();
    void setEnableNavigation(boolean enable);
}
