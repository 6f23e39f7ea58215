/*
 * Shows two tabs, SETTING and STORE, by fetching two page fragments by key, placing them in a
 * pager adapter with matching titles, and linking the pager to a tab strip. onCreate registers a
 * factory for each page under its class simple name. setupView later looks the pages up by those
 * same names, so registration has to come first. A separate indicator view is sized to one tab
 * after layout and then slid as the pager scrolls. The two steps share indicatorWidth.
 */
package co.solvaza.samsungremote.views.mainView.settingTabView

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import co.solvaza.samsungremote.R
import co.solvaza.samsungremote.views.mainView.settingTabView.settingView.SettingFragmentView
import co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView.StoreFragmentView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentTabAdapter
import unnamed.ViewIds

@AndroidEntryPoint
class SettingTabView : Hilt_SettingTabView() {
    /**
     * Width in pixels of one tab. It stays 0 until the post block runs, so scroll events before
     * then keep the indicator's left margin at 0.
     */
    private var indicatorWidth = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerFragment(
            SettingFragmentView::class.java.simpleName,
            null
        ) { SettingFragmentView() }
        registerFragment(
            StoreFragmentView::class.java.simpleName,
            null
        ) { StoreFragmentView() }
    }

    override fun setupView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?,
    ) {
        // The order must match titles below, so index 0 pairs with SETTING and index 1 with STORE.
        // If a lookup returns null or a different type, the as? cast gives null and !! throws.
        val fragments = arrayListOf(
            (getFragment(SettingFragmentView::class.java.simpleName) as? SettingFragmentView)!!,
            (getFragment(StoreFragmentView::class.java.simpleName) as? StoreFragmentView)!!,
        )

        val titles = arrayListOf(
            "SETTING",
            "STORE"
        )

        val adapter = FragmentTabAdapter(childFragmentManager, requireContext())
        adapter.fragments.addAll(fragments)
        adapter.titles.addAll(titles)

        val viewPager = requireView().findViewById<ViewPager>(ViewIds.viewPager)

        viewPager.adapter = adapter

        val tabLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
        tabLayout.setupWithViewPager(viewPager)

        // The indicator spans one tab; its width is known only after layout.
        tabLayout.post {
            val tabLayoutWidth = tabLayout.width
            // This is integer division, so a 1080 px tab strip with 2 tabs gives 540 and any
            // remainder pixels are dropped.
            indicatorWidth = tabLayoutWidth / tabLayout.tabCount
            val indicator = requireView().findViewById<View>(ViewIds.indicator)
            val indicatorParams = indicator.layoutParams as FrameLayout.LayoutParams
            indicatorParams.width = indicatorWidth
            indicator.layoutParams = indicatorParams
        }

        // The margin follows the fractional page position. For example, position 0 with offset 0.5
        // and indicatorWidth 540 gives leftMargin 270, halfway under the second tab.
        viewPager.addPageChangedListener(
            listener = {

            },
            onPageScrolled = { position, positionOffset, positionOffsetPixels ->
                val indicator = requireView().findViewById<View>(ViewIds.indicator)
                val indicatorParams = indicator.layoutParams as FrameLayout.LayoutParams
                indicatorParams.leftMargin =
                    ((position + positionOffset) * indicatorWidth).toInt()
                indicator.layoutParams = indicatorParams
            }
        )
    }
}
