/*
 * Pages over a fixed list of step fragments and tracks which of them the pager currently holds.
 * instantiateItem records each fragment by position, destroyItem drops it, and
 * getRegisteredFragment reads the record.
 */
package com.ralvodex.production.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the account-creation pager, one fragment per step. getRegisteredFragment gives the
 * fragment the pager has created for a position (null while that page does not exist).
 */
public class AccountCreationAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public AccountCreationAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other pages are held at most at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The base class calls this only when the FragmentManager has no fragment for the position
        // yet. It returns the list's own instance and never a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may return a fragment the FragmentManager restored instead of the list's instance,
        // so the map records the one the pager really shows.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
