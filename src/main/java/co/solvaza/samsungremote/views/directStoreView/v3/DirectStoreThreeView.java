/*
 * Runs a store screen that plays a bundled video, shows a benefit list, a product list and a price
 * text, and fills the hooks the base store screen calls through these overrides. Hilt sets the
 * three manager fields in the parent class's onCreate before the base onCreate runs, so the
 * getters work from then on. Every view lookup goes through findCachedView and its viewCache map.
 * onStart loads and starts the video each time the screen becomes visible, and onStop stops it.
 */
package co.solvaza.samsungremote.views.directStoreView.v3;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.AppUtils2;
import unnamed.BaseSkuAdapter;
import unnamed.BaseItemAdapter;
import unnamed.BenefitAdapter;
import unnamed.BillingClientManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuotaManager;
import unnamed.SubscriptionAdapter;
import unnamed.ViewIds;
import unnamed.VideoPreparedListener;

public final class DirectStoreThreeView extends Hilt_DirectStoreThreeView {
    /**
     * Maps a view id, boxed as Integer, to the View found for it; it stays null until the first
     * findCachedView call creates it.
     */
    public HashMap viewCache;

    /**
     * Filled by Hilt field injection from Hilt_DirectStoreThreeView.onCreate, like the two fields
     * below; other code reads it through its getter.
     */
    public BillingClientManager billingClientManager;

    public AdsManager adsManager;

    public QuotaManager quotaManager;

    @Override
    public boolean shouldLockOrientation() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.directstore_three;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        // Reading before injection makes the Kotlin runtime throw
        // UninitializedPropertyAccessException naming the property; the throw null below never
        // runs because that call always throws.
        BillingClientManager billingClientManager = this.billingClientManager;
        if (billingClientManager != null) {
            return billingClientManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        throw null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) findCachedView(ViewIds.skuListView);
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle bundle) {

    }

    @Override
    public BaseSkuAdapter getAdapter() {
        // A new SubscriptionAdapter is built on every call, so callers that call this twice get
        // two separate adapters.
        return new SubscriptionAdapter(null, 1);
    }

    @Override
    public AdsManager getAdsManager() {
        AdsManager adsManager = this.adsManager;
        if (adsManager != null) {
            return adsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public QuotaManager getQuotaManager() {
        QuotaManager quotaManager = this.quotaManager;
        if (quotaManager != null) {
            return quotaManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
        throw null;
    }

    @Override
    public AppCompatTextView getPriceTextView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.termTextView);
        // Throws a NullPointerException naming termTextView if the layout has no such view, so the
        // base never receives null here.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "termTextView");
        return appCompatTextView;
    }

    @Override
    public void setFeatureList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "stringList");
        BenefitAdapter benefitAdapter = new BenefitAdapter(list);
        View benefitListView = findCachedView(ViewIds.benefitListView);
        RecyclerView recyclerView = (RecyclerView) benefitListView;
        // With nested scrolling off, the benefit list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "benefitListView.apply {\n…Enabled = false\n        }");
        BaseItemAdapter.attachToRecyclerView(benefitAdapter, (RecyclerView) benefitListView, 0, 2, null);
    }

    @Override
    public void onStart() {
        super.onStart();

        // the number is the id of the store video in res/raw
        Uri parse = Uri.parse(AppUtils2.newStringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.direct_store_v1).toString());
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…{R.raw.direct_store_v1}\")");
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
        // Each lookup is null-checked, so a layout without the video view skips playback instead
        // of crashing; after the first lookup the next two are map hits.
        if (videoView != null) {
            videoView.setVideoURI(parse);
        }
        VideoView videoView2 = (VideoView) findCachedView(ViewIds.videoView);
        if (videoView2 != null) {
            videoView2.start();
        }
        VideoView videoView3 = (VideoView) findCachedView(ViewIds.videoView);
        if (videoView3 != null) {
            videoView3.setOnPreparedListener(new VideoPreparedListener(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopPlayback releases the player, which is why onStart sets the URI again instead of
        // resuming; coming back to the screen replays the video from the start.
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss calls findViewById and stores the result; later calls for the same id return the
        // stored view without walking the view tree. A null result is stored too, but get then
        // returns null, so the next call looks that id up again.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
