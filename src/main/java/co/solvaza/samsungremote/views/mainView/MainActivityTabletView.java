/*
 * Builds the tablet main screen. The remote fragment goes into controllerContainer on a fresh
 * start, and a two-cell nav grid drives a two-page pager with swiping off. currentTab is set from
 * the pager at the start and on each page change, and the nav grid gets the old and new index so
 * its selection follows the page. Views come from findCachedViewById, which fills viewCache on
 * demand.
 */
package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.customViews.MyViewPager;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.samsungremote.views.mainView.settingTabView.SettingTabView;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.AdsManager;
import unnamed.BillingClientManager;
import unnamed.FragmentTabAdapter;
import unnamed.ItemGridAdapter;
import unnamed.NavSelectionHandler;
import unnamed.PagerTabsAdapter;
import unnamed.QuotaManager;
import unnamed.ViewIds;

/**
 * Main screen of the tablet layout. Its managers are injected in onCreate by
 * Hilt_MainActivityTabletView.
 * The remote stays on the left (controllerContainer); on the right a bar of two navigation tabs
 * turns a pager between the all-functions pane (TV apps and casting) and the settings.
 */
public final class MainActivityTabletView extends Hilt_MainActivityTabletView {
    public BillingClientManager billingClientManager;
    public QuotaManager quotaManager;
    public AdsManager adsManager;
    /** The number of tabs: the all-functions pane and the settings (PagerTabsAdapter's indices). */
    public final int tabCount = 2;
    /** The page shown now. */
    public int currentTab;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.main_tablet_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // A restored activity gets its remote back from the fragment manager.
        if (savedInstanceState == null) {
            // replace, not add, so the container holds only one remote; commit runs
            // asynchronously, so the fragment appears after setupView returns.
            getSupportFragmentManager().beginTransaction().replace(ViewIds.controllerContainer, new RemoteControlView()).commit();
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), this);
        // Index 0 is the all-functions pane and 1 the settings, matching the titles and the two
        // nav cells.
        adapter.fragments.addAll(Arrays.asList(new TabletAllFunctionView(), new SettingTabView()));
        adapter.titles.addAll(Arrays.asList("Apps & Cast", "Settings"));
        MyViewPager viewPager = (MyViewPager) findCachedViewById(ViewIds.viewPager);
        // Only code turns the page; with two pages, ViewPager's default offscreen limit of 1 keeps
        // both alive.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(adapter);

        final ItemGridAdapter navAdapter = new ItemGridAdapter(R.layout.item_nav_tab, this.tabCount, new PagerTabsAdapter(this), new NavSelectionHandler(this));
        RecyclerView navView = (RecyclerView) findCachedViewById(ViewIds.navView);
        navView.setLayoutManager(new GridLayoutManager(this, this.tabCount));
        navView.setAdapter(navAdapter);
        this.currentTab = viewPager.getCurrentItem();
        // Passing the same index as old and new marks the start page's tab as selected.
        navAdapter.moveItem(this.currentTab, this.currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old index is taken before currentTab changes, e.g. moveItem(0, 1) when
                // Settings is picked.
                int from = MainActivityTabletView.this.currentTab;
                MainActivityTabletView.this.currentTab = position;
                navAdapter.moveItem(from, position);
            }
        });
    }

    /**
     * Looks a view up by id once and keeps it in viewCache; a missing view is looked up again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
