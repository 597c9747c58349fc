/*
 * Supplies DriverBackFragment pages to a pager, with tab titles taken by position. The only
 * constructor sets mode to 0, so getCount and getItem use driverFragments; backFragments is read
 * only if the public mode field is later set to something else.
 */
package com.ixlerex.owner.activity.order;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabDriverAdapter extends FragmentStatePagerAdapter {

    public List<DriverBackFragment> driverFragments = new ArrayList<>();
    public List<DriverBackFragment> backFragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public int mode = 0;

    /**
     * Only driverFragments and titles are filled; backFragments stays an empty list.
     */
    public FragmentTabDriverAdapter(FragmentManager fm, List<DriverBackFragment> fragments, List<String> titles) {
        super(fm);
        this.driverFragments = fragments;
        this.titles = titles;
        this.mode = 0;
    }

    @Override
    public int getCount() {
        // With mode 0, the page count is the size of the list passed to the constructor, for
        // example 3 fragments give 3 pages.
        if (mode == 0) {
            return driverFragments.size();
        } else {
            return backFragments.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (mode == 0) {
            return driverFragments.get(position);
        } else {
            return backFragments.get(position);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must line up with the pages by position; a missing entry makes this throw an
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

}
