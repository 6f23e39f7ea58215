/*
 * Builds the phone main screen in setupView. It sets up a FragmentTabAdapter of four pages, listed
 * in the same order as their titles, a pager with swiping off, and a grid of tab buttons whose
 * selection follows the page. currentTab is the shared state: it is set from the pager at the
 * start and on every page change. It feeds the tab-switch function and picks the page that
 * onBackPressed asks first. Views are looked up through findCachedViewById, which keeps them in
 * viewCache.
 */
package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.customViews.MyViewPager;
import co.solvaza.samsungremote.views.mainView.appTabView.AppTabView;
import co.solvaza.samsungremote.views.mainView.castTabView.CastTabView;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.samsungremote.views.mainView.settingTabView.SettingTabView;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.FragmentTabAdapter;
import unnamed.ItemGridAdapter;
import unnamed.NavTabConfigurator;
import unnamed.QuotaManager;
import unnamed.ScreenSwitchFunction;
import unnamed.ViewIds;

/**
 * Main screen of the phone layout. Its managers are injected in onCreate by
 * Hilt_MainActivityPhoneView.
 * A pager of four tabs (remote, cast, TV apps, settings) over a bar of navigation tabs; the pager
 * does not swipe (the remote's pads take the touches), a tab's click turns the page.
 */
public final class MainActivityPhoneView extends Hilt_MainActivityPhoneView {
    public BillingClientManager billingClientManager;
    public QuotaManager quotaManager;
    public AdsManager adsManager;
    /** The number of tabs: Remote, Cast, Apps, Settings (NavTabConfigurator's indices 0 to 3). */
    public final int tabCount = 4;
    /** The page shown now. */
    public int currentTab;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Created on first use by findCachedViewById, keyed by view id.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.main_phone_view;
    }

    public final AdsManager getAdsManager() {
        AdsManager manager = this.adsManager;
        if (manager == null) {
            // Throws when adsManager has not been set yet; the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        return manager;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), this);
        // The order sets each page's index: Remote 0, Cast 1, Apps 2, Settings 3, matching the
        // titles added next.
        adapter.fragments.addAll(Arrays.asList(new RemoteControlView(), new CastTabView(), new AppTabView(), new SettingTabView()));
        adapter.titles.addAll(Arrays.asList("Remote", "Cast", "Apps", "Settings"));
        this.pagerAdapter = adapter;
        MyViewPager viewPager = (MyViewPager) findCachedViewById(ViewIds.viewPager);
        // With swiping off, only code changes the page, never a drag.
        viewPager.setPagingEnabled(false);
        // Every tab stays alive, so the remote keeps following its TV while another tab shows.
        viewPager.setOffscreenPageLimit(this.tabCount - 1);
        // With 4 tabs and the limit of 3 set just above, every page is kept once it has been
        // created.
        viewPager.setAdapter(adapter);

        // The grid has tabCount cells; NavTabConfigurator fills each cell and TabSelection
        // recolours the old and new selection.
        ItemGridAdapter navAdapter = new ItemGridAdapter(R.layout.item_nav_tab, this.tabCount, new NavTabConfigurator(this), new TabSelection());
        RecyclerView navView = (RecyclerView) findCachedViewById(ViewIds.navView);
        navView.setLayoutManager(new GridLayoutManager(this, this.tabCount));
        navView.setAdapter(navAdapter);
        this.currentTab = viewPager.getCurrentItem();
        // Passing the same index as old and new selects the start tab; TabSelection skips the
        // un-tint when both views are the same.
        navAdapter.moveItem(this.currentTab, this.currentTab);
        final ScreenSwitchFunction screenSwitch = new ScreenSwitchFunction(this, navAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old index is read before currentTab is overwritten, so the switch function
                // gets both, e.g. 0 to 1 when Cast is picked from Remote.
                int from = MainActivityPhoneView.this.currentTab;
                MainActivityPhoneView.this.currentTab = position;
                screenSwitch.invoke(from, position);
            }
        });
    }

    /** Back goes first to the page shown (the cast tab steps back through its own screens). */
    @Override
    public void onBackPressed() {
        FragmentTabAdapter adapter = this.pagerAdapter;
        // currentTab is checked against the page count before getItem is called with it.
        if (adapter != null && this.currentTab < adapter.getCount()) {
            Fragment page = adapter.getItem(this.currentTab);
            // A page that is added and reports isEventBusRequired takes the back press; otherwise
            // the activity handles back as usual.
            if (page instanceof CommonBaseFragment && page.isAdded() && ((CommonBaseFragment) page).isEventBusRequired()) {
                return;
            }
        }
        super.onBackPressed();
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

    /** Tints the newly selected tab's icon and label, and the one it replaces back. */
    final class TabSelection extends Lambda implements Function2 {
        TabSelection() {
            super(2);
        }

        @Override
        public Object invoke(Object oldSelectedView, Object newSelectedView) {
            // When old and new are the same view, the un-tint is skipped so the selected tab keeps
            // its colour.
            if (oldSelectedView != newSelectedView) {
                tint((View) oldSelectedView, R.color.app_nav_unselected);
            }
            tint((View) newSelectedView, R.color.app_nav_selected);
            return Unit.INSTANCE;
        }

        private void tint(View tab, int colorRes) {
            // The icon and the label take the same colour resource, resolved against this
            // activity.
            AppCompatImageView navImage = tab.findViewById(ViewIds.navImage);
            AppUtils.setImageTint(navImage, MainActivityPhoneView.this, colorRes);
            ((AppCompatTextView) tab.findViewById(ViewIds.navText)).setTextColor(AppUtils.getColorRessource(MainActivityPhoneView.this, colorRes));
        }
    }
}
