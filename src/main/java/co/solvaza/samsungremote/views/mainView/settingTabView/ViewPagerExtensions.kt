/*
 * Adapts ViewPager's page-change callbacks to three optional lambdas, so a caller passes only the
 * ones it needs and the rest stay no-ops.
 */
package co.solvaza.samsungremote.views.mainView.settingTabView

import androidx.viewpager.widget.ViewPager

/**
 * Listens to this pager's page changes: [listener] gets each newly selected page, [onPageScrolled]
 * each scroll step (page, offset within it, offset in pixels), [onPageScrollStateChanged] each
 * change of the scroll state.
 */
fun ViewPager.addPageChangedListener(
    listener: (Int) -> Unit = {},
    onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (Int) -> Unit = {},
) {
    val scrolled = onPageScrolled
    val scrollStateChanged = onPageScrollStateChanged
    // Each call adds another listener, so calling this twice on one pager delivers every event to
    // both.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            listener(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollStateChanged(state)
        }
    })
}
