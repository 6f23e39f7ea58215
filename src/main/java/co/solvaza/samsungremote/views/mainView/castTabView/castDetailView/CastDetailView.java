package co.solvaza.samsungremote.views.mainView.castTabView.castDetailView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;

import unnamed.AdsManager;
import unnamed.QuotaManager;
import unnamed.RatingManager;

/**
 * Cast-detail screen. Its three managers are injected on attach by Hilt_CastDetailView.
 */
public final class CastDetailView extends Hilt_CastDetailView {
    public QuotaManager quotaManager;
    public AdsManager adsManager;
    public RatingManager ratingManager;

    @Override
    public int getLayoutId() {
        return R.layout.cast_detail_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }
}
