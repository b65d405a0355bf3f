package com.veldenor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.veldenor.ui.fragments.ReviewFragment;
import com.veldenor.ui.fragments.ReviewHistoryFragment;

/**
 * Page 0 holds the review list and page 1 the review history.
 */
public class ReviewTabViewPagerAdapter extends FragmentStatePagerAdapter {

    private final int tabCount;

    public ReviewTabViewPagerAdapter(FragmentManager supportFragmentManager, int tabCount) {
        super(supportFragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        // A fragment is built only for positions 0 and 1; getCount, set from tabCount, decides how
        // many pages the pager asks for.
        switch (position) {

            case 0:

                return new ReviewFragment();

            case 1:
                return new ReviewHistoryFragment();

            default:

                return null;
        }
    }

    @Override
    public int getCount() {

        return tabCount;
    }
}
