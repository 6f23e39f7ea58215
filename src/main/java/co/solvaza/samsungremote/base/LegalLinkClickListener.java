/*
 * Click handler for the store screen's legal buttons. The type picks which document opens in the
 * browser, and the device then vibrates.
 */
package co.solvaza.samsungremote.base;

import android.view.View;

import java.util.Objects;

import unnamed.AppUtils;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public LegalLinkClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both cases cast the held object to BaseDirectStoreView, so any other object throws
        // ClassCastException. A type other than 0 or 1 throws NullPointerException from throw
        // null.
        switch (this.type) {
            case 0:
                BaseDirectStoreView privacyStoreView = (BaseDirectStoreView) this.activity;
                Objects.requireNonNull(privacyStoreView);
                AppUtils.openUrlInBrowser(privacyStoreView, "http://legal.example/privacy-policy/", "Open Privacy Policy");
                AppUtils.vibrator(privacyStoreView);
                return;
            case 1:
                BaseDirectStoreView termsStoreView = (BaseDirectStoreView) this.activity;
                Objects.requireNonNull(termsStoreView);
                AppUtils.openUrlInBrowser(termsStoreView, "http://legal.example/terms-of-use/", "Open Term And Conditions");
                AppUtils.vibrator(termsStoreView);
                return;
            default:
                throw null;
        }
    }
}
