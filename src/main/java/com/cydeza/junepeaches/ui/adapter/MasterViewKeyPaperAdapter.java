/*
 * Backs a ViewPager with a fixed list of fragments, and each position indexes straight into that
 * list.
 */
package com.cydeza.junepeaches.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One pager page per fragment, in list order.
 */
public class MasterViewKeyPaperAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mList;

    public MasterViewKeyPaperAdapter(FragmentManager fm, List<Fragment> list) {
        // With this behavior only the page in view reaches the resumed state, and the neighbouring
        // pages the pager keeps stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
