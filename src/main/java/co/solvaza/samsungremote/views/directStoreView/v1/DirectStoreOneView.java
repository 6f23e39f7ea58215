/*
 * Store screen activity that overrides BaseDirectStoreView hooks to supply its layout, SKU
 * adapter, list views and three manager fields, each of whose getters throws while the field is
 * null. On start it plays a bundled raw video in the video view and on stop halts it. All view
 * lookups go through findCachedView, which memoizes findViewById results by id.
 */
package co.solvaza.samsungremote.views.directStoreView.v1;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.solvaza.samsungremote.R;

import java.util.HashMap;
import java.util.List;

import unnamed.AdsManager;
import unnamed.AppUtils2;
import unnamed.BaseSkuAdapter;
import unnamed.BenefitAdapter;
import unnamed.BillingClientManager;
import unnamed.SkuListAdapter2;
import unnamed.VideoPreparedListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuotaManager;
import unnamed.BaseItemAdapter;
import unnamed.ViewIds;

public final class DirectStoreOneView extends Hilt_DirectStoreOneView {

    public AdsManager adsManager;
    /**
     * Created lazily by findCachedView; maps an Integer view id to the View found for it.
     */
    public HashMap viewCache = null;
    public BillingClientManager billingClientManager;
    public QuotaManager quotaManager;

    @Override
    public int getLayoutId() {
        return R.layout.directstore_one;
    }

    @Override
    public BillingClientManager getBillingClientManager() {
        BillingClientManager billingClientManager2 = this.billingClientManager;
        if (billingClientManager2 != null) {
            return billingClientManager2;
        }
        // This Kotlin helper always throws, so the throw null after it is never reached and only
        // ends the method under Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        throw null;
    }

    @Override
    public BaseSkuAdapter getAdapter() {
        // A fresh adapter is built on every call.
        return new SkuListAdapter2(null, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // No null check here, unlike getPriceTextView, so this returns null when the layout lacks
        // skuListView.
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.skuListView);
        return recyclerView;
    }

    @Override
    public AdsManager getAdsManager() {
        // Same rule as getBillingClientManager: if the field is unset, this getter does not return
        // normally.
        AdsManager adsManager2 = this.adsManager;
        if (adsManager2 != null) {
            return adsManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public QuotaManager getQuotaManager() {
        QuotaManager quotaManager2 = this.quotaManager;
        if (quotaManager2 != null) {
            return quotaManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
        throw null;
    }

    @Override
    public AppCompatTextView getPriceTextView() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.termTextView);
        // Throws when the layout has no termTextView, so this getter never returns null.
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "termTextView");
        return appCompatTextView;
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
    }

    @Override
    public void setFeatureList(List<String> list) {
        // A null list throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(list, "stringList");
        BenefitAdapter benefitListAdapter = new BenefitAdapter(list);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.benefitListView);
        // Nested scrolling is off so the benefit list does not pass scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        BaseItemAdapter.attachToRecyclerView(benefitListAdapter, recyclerView, 0, 2, null);
    }

    @Override
    public boolean shouldLockOrientation() {
        return true;
    }

    @Override
    public void onStop() {
        // Playback stops after the base onStop has run; the null check covers a layout with no
        // video view.
        super.onStop();
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Uri parse = Uri.parse(AppUtils2.newStringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.direct_store_v1).toString());
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou\u2026{R.raw.direct_store_v1}\")");
        // The source is set before start so the view has something to play; lookups after the
        // first are served from viewCache.
        VideoView videoView = (VideoView) findCachedView(ViewIds.videoView);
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

    // Looks up a view by id once and caches the result.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null looks the same as a missing key, so ids absent from the layout are
        // searched again on each call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // Entries stay for the life of this object; nothing in this class removes or refreshes
        // them.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
