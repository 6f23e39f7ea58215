/*
 * Pager adapter whose pages and tab titles come from two public lists that callers fill. The page
 * count follows only the fragment list.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        // context is only null-checked and is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments: with three fragments and two titles, position
        // 2 gets an empty title instead of an IndexOutOfBoundsException.
        return this.titles.size() > position ? this.titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "mFragments[position]");
        return (Fragment) fragment;
    }
}
