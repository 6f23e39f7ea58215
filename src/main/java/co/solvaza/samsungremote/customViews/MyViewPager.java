/*
 * ViewPager whose swiping can be turned on and off at runtime through setPagingEnabled. While
 * disabled, both touch handling and interception return false, so pages cannot be swiped and
 * touches stay with the children.
 */
package co.solvaza.samsungremote.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class MyViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public MyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Short-circuiting means the superclass is not called at all while paging is disabled;
        // when enabled, the result is exactly the superclass result.
        if (!this.pagingEnabled || !super.onTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.pagingEnabled || !super.onInterceptTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
