package com.teldaria.saverdoctor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.k;
import android.support.v4.app.q;

import java.util.ArrayList;

/**
 * Adapter for pages
 */
public class FragmentListPagerAdapter extends q {
    /**
     * Kept as passed in, not copied. Every element must be a Fragment, or the cast in a() fails.
     */
    private ArrayList fragments;

    public FragmentListPagerAdapter(k fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    // Number of pages
    @Override
    public int b() {
        return fragments.size();
    }

    // Fragment for the given page
    @Override
    public Fragment a(int position)
    {
        return (Fragment)fragments.get(position);
    }
}
