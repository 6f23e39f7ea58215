/*
 * Picks the screen that follows the splash and shows the splash image. createNextIntent reads the
 * stop-onboarding flag from the injected preferences. setupView loads the drawable with Glide into
 * an image view, which it finds through a per-instance view cache.
 */
package co.solvaza.samsungremote.views.mainView;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.onboard.OnboardActivity;

import java.util.HashMap;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import unnamed.ViewIds;

public final class SplashView extends Hilt_SplashView {

    @Inject
    public MySharePreference sharedPreference;
    /**
     * Maps view ids to views already found, and is created lazily in setupView.
     */
    public HashMap viewCache;

    @Override
    public Intent createNextIntent() {
        // A true flag skips onboarding and goes straight to DiscoveryView; otherwise
        // OnboardActivity is opened.
        return (sharedPreference.getStopShowOnboard()) ? new Intent(this, DiscoveryView.class) : new Intent(this, OnboardActivity.class);
    }

    @Override
    public void setupView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.splash_image);
        int splashImage = ViewIds.splashImage;
        // Views are looked up once and then served from the cache
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(splashImage);
        // Only a cache miss calls findViewById; a lookup that returns null is stored as null, so
        // it is looked up again next time because get cannot tell it from a miss.
        if (view == null) {
            view = findViewById(splashImage);
            viewCache.put(splashImage, view);
        }
        requestBuilder.into((AppCompatImageView) view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_view;
    }
}
