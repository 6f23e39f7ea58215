package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.BillingClientManager;
import unnamed.QuotaManager;

/**
 * Main screen of the tablet layout. Its managers are injected in onCreate by
 * Hilt_MainActivityTabletView.
 */
public final class MainActivityTabletView extends Hilt_MainActivityTabletView {
    public BillingClientManager billingClientManager;
    public QuotaManager quotaManager;
    public AdsManager adsManager;

    @Override
    public int getLayoutId() {
        return R.layout.main_tablet_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }
}
