/*
 * Click listener bound to one tab index at construction. Each click looks up the main view's pager
 * through its view cache and switches to that page, so tab i always opens page i.
 */
package unnamed;

import android.view.View;

import co.solvaza.samsungremote.customViews.MyViewPager;
import kotlin.jvm.internal.Intrinsics;

/**
 * A phone navigation tab's click: shows that tab's page in the main screen's pager.
 */
public final class NavTabClickListener implements View.OnClickListener {
    public final NavTabConfigurator owner;
    public final int index;

    public NavTabClickListener(NavTabConfigurator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View it) {
        MyViewPager viewPager = (MyViewPager) this.owner.activityView.findCachedViewById(ViewIds.viewPager);
        // Fails fast with an exception when the cached lookup finds no pager, instead of a later
        // NullPointerException in setCurrentItem.
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setCurrentItem(this.index);
    }
}
