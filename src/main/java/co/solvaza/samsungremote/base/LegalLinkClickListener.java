package co.solvaza.samsungremote.base;

import android.view.View;

import java.util.Objects;

import unnamed.AppUtils;

/**
 * Type 0 opens the privacy policy and type 1 the terms. The activity must be a
 * BaseDirectStoreView, or the cast fails on click.
 */
public final class LegalLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public LegalLinkClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseDirectStoreView directStoreView = (BaseDirectStoreView) this.activity;
                Objects.requireNonNull(directStoreView);
                AppUtils.openUrlInBrowser(directStoreView, "http://legal.example/privacy-policy/", "Open Privacy Policy");
                // Vibrates after the browser request, for both links.
                AppUtils.vibrator(directStoreView);
                return;
            case 1:
                BaseDirectStoreView directStoreView2 = (BaseDirectStoreView) this.activity;
                Objects.requireNonNull(directStoreView2);
                AppUtils.openUrlInBrowser(directStoreView2, "http://legal.example/terms-of-use/", "Open Term And Conditions");
                AppUtils.vibrator(directStoreView2);
                return;
            // Any other type throws a NullPointerException on click.
            default:
                throw null;
        }
    }
}
