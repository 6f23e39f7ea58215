/*
 * Runs a store screen with a bundled video, a two-column benefit grid, a product list and a price
 * text, filling the hooks the base store screen calls through these overrides. Hilt sets the three
 * manager fields in the parent class's onCreate before the base onCreate runs. Views are found
 * through findCachedView and kept in viewCache. onStart loads and starts the video each time the
 * screen becomes visible, and onStop stops it.
 */
package co.solvaza.samsungremote.views.directStoreView.v4;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.AppUtils2;
import unnamed.BaseSkuAdapter;
import unnamed.BenefitAdapter;
import unnamed.BillingClientManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuotaManager;
import unnamed.SkuAdapter;
import unnamed.ViewIds;
import unnamed.VideoPreparedListener;

public final class DirectStoreFourView extends Hilt_DirectStoreFourView {
    /**
     * Maps a boxed view id to its View; findCachedView creates it on first use, so it is null
     * before that.
     */
    public HashMap viewCache;

    /**
     * Filled by Hilt field injection in Hilt_DirectStoreFourView.onCreate, as are the two fields
     * below.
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
        return R.layout.directstore_four;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        // Before injection, the Kotlin runtime throws UninitializedPropertyAccessException with
        // the property name; the throw null after it never runs.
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
        // Unlike the v3 screen, this one lists products with SkuAdapter, and a new instance is
        // made per call.
        return new SkuAdapter(null, 1);
    }

    @Override
    public AdsManager getAdsManager() {
        // Same guard as getBillingClientManager.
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
        // Throws a NullPointerException naming termTextView when the layout lacks that view, so
        // the caller never gets null.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "termTextView");
        return appCompatTextView;
    }

    @Override
    public void setFeatureList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "stringList");
        View benefitListView = findCachedView(ViewIds.benefitListView);
        RecyclerView recyclerView = (RecyclerView) benefitListView;
        // Nested scrolling off lets the grid move with its scrolling parent rather than scroll by
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns: a list of 5 benefits fills 3 rows, the last holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new BenefitAdapter(list));
    }

    @Override
    public void onStart() {
        super.onStart();

        // the number is the id of the store video in res/raw
        Uri parse = Uri.parse(AppUtils2.newStringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.direct_store_v1).toString());
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…{R.raw.direct_store_v1}\")");
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
        // Every lookup is null-checked so a layout without the video view skips playback; after
        // the first lookup the map answers the next two.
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
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
        // stopPlayback releases the player, so onStart must set the URI again, and the video
        // restarts from the beginning on return.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // On a miss the id is looked up with findViewById and the result stored; later calls
        // return it without searching the view tree. A stored null reads back as a miss, so that
        // id is searched again next time.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
