/*
 * Serves a fixed list of fragments to a ViewPager by position; a null list yields zero pages.
 */
package com.kk.game.booster.lite.fast.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
  private List<Fragment> fragments;

  public MainPagerAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments) {
    // With this behaviour only the visible page is resumed, and off-screen pages go no further
    // than started.
    super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

    fragments = mFragments;
  }

  @NonNull @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments != null ? fragments.size() : 0;
  }
}
