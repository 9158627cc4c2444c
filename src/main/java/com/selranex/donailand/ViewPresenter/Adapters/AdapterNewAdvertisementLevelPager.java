/*
 * Supplies the pages of a ViewPager from a list that callers fill in order, so page i shows the
 * i-th fragment added. putFragment replaces an existing page and needs a position that is already
 * filled.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterNewAdvertisementLevelPager extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();

    /**
     * Marked for injection, so Dagger can build this adapter from a FragmentManager.
     */
    @Inject
    public AdapterNewAdvertisementLevelPager(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

    }

    public void putFragment(int position, Fragment fragment) {
        fragments.set(position, fragment);
    }
}
