package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import android.content.Context;

import com.andexert.library.RippleView;

import unnamed.AppUtils;
import unnamed.Intrinsics;

/**
 * Ripple listener for the store's two links. The fragment must be a StoreFragmentView, or the cast
 * fails.
 */
public final class LinkClickListener implements RippleView.b {
    public final int index;
    public final Object fragment;

    // Index 0 opens the privacy policy, index 1 the terms of use.
    @Override
    public final void a(RippleView view) {
        switch (this.index) {
            case 0:
                StoreFragmentView privacyView = (StoreFragmentView) fragment;
                Context privacyContext = privacyView.t0();
                Intrinsics.d(privacyContext, "requireContext()");
                AppUtils.openUrlInBrowser(privacyContext, "http://studio.example/privacy-policy/", "Open Privacy Policy");
                AppUtils.vibrateFragment(privacyView, null, 1);
                return;
            case 1:
                StoreFragmentView termsView = (StoreFragmentView) this.fragment;
                Context termsContext = termsView.t0();
                Intrinsics.d(termsContext, "requireContext()");
                AppUtils.openUrlInBrowser(termsContext, "http://studio.example/terms-of-use/", "Open Term And Conditions");
                AppUtils.vibrateFragment(termsView, null, 1);
                return;
            default:
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public LinkClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
