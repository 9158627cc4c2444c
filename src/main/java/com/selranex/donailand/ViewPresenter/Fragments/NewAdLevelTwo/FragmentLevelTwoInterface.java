/*
 * Contract the presenter uses to read the photo list from the fragment, restore it from strings,
 * move between pages and report messages to the user.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import android.net.Uri;

import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

import java.util.ArrayList;
import java.util.List;

public interface FragmentLevelTwoInterface {

    int getImageCount();

    ArrayList<String> getImageData();

    ActivityNewAdvertisementInterface getParentActivity();

    List<Uri> getUriList();

    void gotoNextPage();

    void gotoPreviousPage();

    void setImageList(List<String> list);

    void setMessage(String message);
}
