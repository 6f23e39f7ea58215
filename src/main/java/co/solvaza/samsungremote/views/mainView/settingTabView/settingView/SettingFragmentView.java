/*
 * Builds the settings screen as a list of menu entries, each pairing a label with a
 * SettingsMenuAction that carries a number and this fragment, shown through a RippleListAdapter on
 * the settingItemListView RecyclerView. The billing manager decides whether a rating entry is
 * added. A view cache keyed by view id is filled in setupView and cleared when the view is
 * destroyed, which avoids repeated findViewById calls.
 */
package co.solvaza.samsungremote.views.mainView.settingTabView.settingView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseItemAdapter;
import unnamed.BillingClientManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RippleListAdapter;
import unnamed.SettingItem;
import unnamed.SettingsMenuAction;
import unnamed.ViewIds;

public final class SettingFragmentView extends Hilt_SettingFragmentView {

    public BillingClientManager billingClientManager;

    @Override
    public int getLayoutId() {
        return R.layout.setting_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {

        // The menu always starts with these four entries. With rating enabled it ends with Rate
        // this app and then Other apps, for six items; otherwise only Other apps is appended, for
        // five.
        ArrayList<SettingItem> settingsMenu = CollectionsKt.arrayListOf(new SettingItem("Device", new SettingsMenuAction(2, this)), new SettingItem("FAQs", new SettingsMenuAction(3, this)), new SettingItem("Email Us", new SettingsMenuAction(4, this)), new SettingItem("Share This App", new SettingsMenuAction(5, this)));

        BillingClientManager manager = this.billingClientManager;
        // The billing manager must be set before setupView runs, because a null field throws here.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        if (manager.rateAppEnabled) {
            settingsMenu.add(new SettingItem("Rate this app", new SettingsMenuAction(0, this)));
        }
        settingsMenu.add(new SettingItem("Other apps", new SettingsMenuAction(1, this)));
        RippleListAdapter rippleListAdapter = new RippleListAdapter(settingsMenu, R.layout.item_menu);
        // Looks the list view up through the view cache, filling the cache on a miss.
        int settingItemListView = ViewIds.settingItemListView;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(settingItemListView));
        // On a miss with no root view, nothing is cached and view stays null. Otherwise the lookup
        // result is cached, even when findViewById returns null.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(settingItemListView);
                this.viewCache.put(Integer.valueOf(settingItemListView), view);
            }
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // Throws when the list view could not be found, for example if setupView runs before the
        // fragment has a root view.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "settingItemListView");
        BaseItemAdapter.attachToRecyclerView(rippleListAdapter, recyclerView, 0, 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after onDestroyView so that views are looked up again from the current root
        // view.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        // The map is cleared rather than discarded, so the next setupView reuses it.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public SettingFragmentView() {
    }

    public HashMap viewCache;
}
