package co.solvaza.samsungremote.base;

import android.view.View;

import java.util.Objects;

import unnamed.DeviceHost;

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
                DeviceHost.openUrlInBrowser(directStoreView, "http://legal.example/privacy-policy/", "Open Privacy Policy");
                // Vibrates after the browser request, for both links.
                DeviceHost.vibrateDefault(directStoreView, null, 1);
                return;
            case 1:
                BaseDirectStoreView directStoreView2 = (BaseDirectStoreView) this.activity;
                Objects.requireNonNull(directStoreView2);
                DeviceHost.openUrlInBrowser(directStoreView2, "http://legal.example/terms-of-use/", "Open Term And Conditions");
                DeviceHost.vibrateDefault(directStoreView2, null, 1);
                return;
            // Any other type throws a NullPointerException on click.
            default:
                throw null;
        }
    }
}
