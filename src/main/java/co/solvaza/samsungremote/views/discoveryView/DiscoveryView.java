package co.solvaza.samsungremote.views.discoveryView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.BillingClientManager;

/**
 * TV discovery screen, opened after the splash or the onboarding. Its managers are injected in
 * onCreate by Hilt_DiscoveryView.
 */
public final class DiscoveryView extends Hilt_DiscoveryView {
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;

    @Override
    public int getLayoutId() {
        return R.layout.discovery_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }
}
