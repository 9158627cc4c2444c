/*
 * Supplies the pages of a ViewPager from a list of fragments, where page n is the fragment at
 * index n. Neither addFragment nor putFragment notifies the pager, so changes made after the
 * adapter is attached need a notifyDataSetChanged call. Dagger can construct it through the
 * @Inject constructor.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterHomeFragmentPager extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();

    @Inject
    public AdapterHomeFragmentPager(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void putFragment(int position, Fragment fragment) {
        // position must already exist in the list; set replaces an entry and never grows the list.
        fragmentList.set(position, fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    public interface FragmentPagerLifeCycle {
        void onPageVisible();
    }
}
