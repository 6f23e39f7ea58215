package unnamed

import androidx.viewpager.widget.ViewPager

/** Adds a page-change listener from two lambdas: the page selected, and the scroll position within it. */
fun ViewPager.addPageChangedListener(listener: (Int) -> Unit, onPageScrolled: (Int, Float, Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = listener(position)

        override fun onPageScrollStateChanged(state: Int) {}
    })
}
