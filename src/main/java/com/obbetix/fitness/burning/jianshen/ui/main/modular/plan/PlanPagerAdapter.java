/*
 * Pager adapter that serves a fixed list of fragments, with page i being fragments.get(i); the
 * list is kept as passed, not copied.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PlanPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public PlanPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments){
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount(){
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position){
        // Called only when the pager first needs a page; the returned fragment stays attached
        // afterwards.
        return fragments.get(position);
    }
}
