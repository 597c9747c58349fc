/*
 * Supplies pages to a pager from one of two fragment lists chosen by mode: mode 0 serves the
 * SubOrderDriverAndBackFragment list and any other value serves the SubOrderCarrierFragment list.
 * Each constructor fills one list and leaves the other empty. Titles are looked up by the same
 * position as the pages, so the titles list needs at least as many entries as the active list.
 */
package com.ixlerex.owner.activity.order;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public List<SubOrderDriverAndBackFragment> driverFragments = new ArrayList<>();
    public List<SubOrderCarrierFragment> carrierFragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Selects the active list on every getCount and getItem call; only 0 is treated specially.
     */
    public int mode = 0;

    /**
     * Always sets mode 0, so the driver list given here is the one shown.
     */
    public FragmentTabAdapter(FragmentManager fm, List<SubOrderDriverAndBackFragment> fragments, List<String> titles) {
        super(fm);
        this.driverFragments = fragments;
        this.titles = titles;
        this.mode = 0;
    }

    /**
     * The caller must pass a mode other than 0. With mode 0, getCount would read the empty driver
     * list and the pager would show no pages.
     */
    public FragmentTabAdapter(FragmentManager fm, List<SubOrderCarrierFragment> fragments, List<String> titles, int mode) {
        super(fm);
        this.carrierFragments = fragments;
        this.titles = titles;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        if (mode == 0) {
            return driverFragments.size();
        } else {
            return carrierFragments.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (mode == 0) {
            return driverFragments.get(position);
        } else {
            return carrierFragments.get(position);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the active fragment list makes this throw an
        // IndexOutOfBoundsException for the extra positions.
        return titles.get(position);
    }
}
