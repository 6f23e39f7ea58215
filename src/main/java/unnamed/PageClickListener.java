/*
 * Click handler bound to one tab position. On click it finds the view pager in the owning
 * adapter's host view and switches the pager to that position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import co.solvaza.samsungremote.customViews.MyViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class PageClickListener implements View.OnClickListener {
    public final PagerTabsAdapter owner;
    public final int position;

    @Override
    public final void onClick(View it) {
        // The Intrinsics check throws at once if the host view has no cached pager, instead of
        // failing later on a null.
        ViewPager viewPager = (MyViewPager) this.owner.hostView.findCachedViewById(ViewIds.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setCurrentItem(this.position);
    }

    public PageClickListener(PagerTabsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
