/*
 * Decides whether the photo step can advance and saves or restores photo URIs as strings in a
 * Bundle. It reads and changes state only through FragmentLevelTwoInterface and exposes SharedPref
 * so the fragment can read the image limit.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import android.content.Context;
import android.os.Bundle;

import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScope
public class FragmentLevelTwoPresenter extends BasePresenter implements LevelChangeListener {

    /**
     * Bundle key that onSaveInstanceState and onRestoreInstanceState both use.
     */
    private final String IMAGES = "images";

    private FragmentLevelTwoInterface view;

    private SharedPref sharedPref;

    public SharedPref getSharedPref() {
        return sharedPref;
    }

    @Inject
    FragmentLevelTwoPresenter(@ActivityContext Context context, FragmentLevelTwoInterface view,
                              SharedPref sharedPref) {
        super(context);
        this.view = view;
        this.sharedPref=sharedPref;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNext() {
        // With zero photos the user sees a message and stays on this page; otherwise the URIs go
        // to the parent activity before navigation.
        if (view.getImageCount() == 0) {
            view.setMessage(getContext().getString(R.string.adding_image_is_necessary));
        } else {
            view.getParentActivity().setImageUris(view.getUriList());
            view.gotoNextPage();
        }
    }

    @Override
    public void onPrevious() {
        view.gotoPreviousPage();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        ArrayList<String> list = bundle.getStringArrayList(IMAGES);
        // A missing or empty list leaves the adapter unchanged.
        if (list != null && list.size() > 0)
            view.setImageList(list);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the list even when it is empty; the restore ignores an empty list.
        bundle.putStringArrayList(IMAGES, view.getImageData());
    }
}
