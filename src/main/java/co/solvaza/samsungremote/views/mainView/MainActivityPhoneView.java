package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.BillingClientManager;
import unnamed.QuotaManager;

/**
 * Main screen of the phone layout. Its managers are injected in onCreate by
 * Hilt_MainActivityPhoneView.
 */
public final class MainActivityPhoneView extends Hilt_MainActivityPhoneView {
    public BillingClientManager billingClientManager;
    public QuotaManager quotaManager;
    public AdsManager adsManager;

    @Override
    public int getLayoutId() {
        return R.layout.main_phone_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }
}
