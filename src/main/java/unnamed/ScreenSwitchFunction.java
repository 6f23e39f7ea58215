/*
 * Two-argument callback for moving a grid item: it moves the item from the first index to the
 * second in the adapter, then may request an ad.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenSwitchFunction extends Lambda implements Function2
{
    public final ItemGridAdapter controller;
    public final MainActivityPhoneView view;
    
    public ScreenSwitchFunction(final MainActivityPhoneView view, final ItemGridAdapter controller) {
        super(2);
        this.view = view;
        this.controller = controller;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        // Both arguments must be Number objects; any other type fails the cast with
        // ClassCastException.
        final int fromIndex = ((Number)first).intValue();
        final int toIndex = ((Number)second).intValue();
        this.controller.moveItem(fromIndex, toIndex);
        final MainActivityPhoneView view = this.view;
        // No ad is requested when the destination equals the view's tabCount; e.g. with tabCount
        // 4, a move to 4 skips it and a move to 2 requests the screen_switch ad.
        if (toIndex != view.tabCount) {
            AdsManager.showAd(view.getAdsManager(), this.view, "screen_switch", false, null, null, 28, null);
        }
        return Unit.INSTANCE;
    }
}
