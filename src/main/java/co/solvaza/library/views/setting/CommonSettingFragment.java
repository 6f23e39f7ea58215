/*
 * Settings screen fragment: it shows SettingItem rows in a RecyclerView with vertical dividers and
 * routes each row tap to onSettingItemClick, which subclasses override. Views come from
 * findCachedView, whose cache is emptied when the view is destroyed, so a recreated view is looked
 * up fresh.
 */
package co.solvaza.library.views.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseItemAdapter;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;
import unnamed.RippleListAdapter;
import unnamed.SettingItem;
import kotlin.Unit;

public class CommonSettingFragment
extends CommonBaseFragment {
    /**
     * Maps view ids to found views; created on the first lookup.
     */
    public HashMap viewCache;

    /**
     * Caches views by id. Returns null, caching nothing, while getView() is null. A null result is stored
     * but looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Super runs first, then the cache is dropped so no view from the old hierarchy is handed
        // out later.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // The list is looked up twice by this id; the second lookup is served from the cache.
        int listSetingView = R.id.listSetingView;
        ((RecyclerView)this.findCachedView(listSetingView)).addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list and uses item_setting as the layout for each row.
        BaseItemAdapter adapter = new RippleListAdapter(new ArrayList<>(), R.layout.item_setting);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(listSetingView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listSetingView");
        adapter.attachTo(recyclerView);
        // The position argument is unboxed but not passed on; only the tapped SettingItem reaches
        // onSettingItemClick.
        adapter.onItemClick = new Function2(){

            @Override
            public Object invoke(Object object, Object object2) {
                ((Number)object).intValue();
                SettingItem settingItem = (SettingItem)object2;
                Intrinsics.checkNotNullParameter(settingItem, "item");
                CommonSettingFragment.this.onSettingItemClick(settingItem);
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void onViewDestroyed() {
        // Clears the same cache as onDestroyView.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Does nothing by default apart from the non-null check on the item.
     */
    public void onSettingItemClick(SettingItem settingItem) {
        Intrinsics.checkNotNullParameter(settingItem, "item");
    }
}
