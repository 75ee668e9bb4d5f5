package com.teldaria.saverdoctor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Adapter for pages
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept as passed in, not copied. Every element must be a Fragment, or the cast in getItem() fails.
     */
    private ArrayList fragments;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Fragment for the given page
    @Override
    public Fragment getItem(int position)
    {
        return (Fragment)fragments.get(position);
    }
}
