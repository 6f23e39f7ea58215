/*
 * Opens one of two fixed web pages in a browser after a ripple view finishes, choosing the page by
 * the index set at construction, and then calls AppUtils.vibrator with the same fragment.
 * StoreFragmentView creates one instance for each of its two links and passes itself as the
 * fragment.
 */
package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ripple listener for the store's two links. The fragment must be a Fragment, or the cast
 * fails.
 */
public final class LinkClickListener implements RippleView.OnRippleCompleteListener {
    public final int index;
    public final Object fragment;

    // Index 0 opens the privacy policy, index 1 the terms of use.
    @Override
    public final void onComplete(RippleView view) {
        // Any index other than 0 or 1 ends in throw null, which raises a NullPointerException.
        switch (this.index) {
            case 0:
                Fragment privacyView = (Fragment) fragment;
                // requireContext throws if the fragment is no longer attached to a host, so a
                // click after detach never reaches the browser call.
                Context privacyContext = privacyView.requireContext();
                Intrinsics.checkNotNullExpressionValue(privacyContext, "requireContext()");
                AppUtils.openUrlInBrowser(privacyContext, "http://studio.example/privacy-policy/", "Open Privacy Policy");
                AppUtils.vibrator(privacyView);
                return;
            case 1:
                Fragment termsView = (Fragment) this.fragment;
                Context termsContext = termsView.requireContext();
                Intrinsics.checkNotNullExpressionValue(termsContext, "requireContext()");
                AppUtils.openUrlInBrowser(termsContext, "http://studio.example/terms-of-use/", "Open Term And Conditions");
                AppUtils.vibrator(termsView);
                return;
            default:
                throw null;
        }
    }

    public LinkClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
