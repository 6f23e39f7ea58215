/*
 * Shows a prepared ad web view as an app-open interstitial. Each show is gated on foreground state
 * and on whether the ad was already shown. showAd refuses when a settings flag turns on the
 * foreground check and the app is in the background; it then reports an error and may log a policy
 * event. Otherwise it refuses when the ad is already shown. Past the gate it hands off to the
 * AdShower callback, and the shown flag is set only if that call does not throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class AppOpenInterstitial extends AdPresenter
{
    public final Context context;
    public final AdWebView ad;
    public final int flags;
    public final AdEventListener listener;
    public final AdShower callback;
    /**
     * Set after the first successful hand-off and never cleared here, so each later showAd call
     * only logs a warning.
     */
    public boolean shown;

    public AppOpenInterstitial(AdComponentData adOrigin, Context context, AdWebView ad, int flags, AdEventListener listener, AdShower callback)
    {
        super(adOrigin);

        shown = false;

        this.ad = ad;
        this.context = context;
        this.flags = flags;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The web view may be null, so it is destroyed only when present.
        if (ad != null) ad.destroy();
    }

    public final void showAd(Activity activity, AdShowListener reporter, boolean autoClose)
    {
        // The activity is used for the background check and the hand-off when given; otherwise the
        // construction context is used.
        Context context = (activity != null) ? activity : this.context;

        boolean fail = false;
        SettingKey<Boolean> key = SettingKeys.appOpenForegroundCheck;
        if (GlobalSettings.instance.flags.getValue(key) && ServiceLocator.instance.appState.isAppInBackground(context))
        {
            EcUtil.logWarning("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
            // The reporter gets the failure right away; the policy log below is extra and depends
            // on its own flag.
            reporter.onAdFailedToShow(EcUtil.createError(AdErrorCode.APP_NOT_FOREGROUND, null, null));

            SettingKey<Boolean> key2 = SettingKeys.appOpenBackgroundReport;
            if (GlobalSettings.instance.flags.getValue(key2))
            {
                PolicyEventLogger policy = new PolicyEventLogger(context.getApplicationContext(), ServiceLocator.instance.loggerConfig.get());
                policy.log(policy.event.PolicyEventType.INTERSTITIAL_IN_BACKGROUND);
            }

            fail = true;
        }
        else if (shown)
        {
            EcUtil.logWarning("App open interstitial ad is already visible.");
            fail = true;
        }

        if (!fail)
        {
            try
            {
                // An AdShowException here becomes an error for the reporter, and the method
                // returns before shown is set, so a later call can try again.
                callback.onFinished(autoClose, context);
            }
            catch (AdShowException e)
            {
                reporter.onAdFailedToShow(EcUtil.errorFromException(e));
                return;
            }
            shown = true;
        }
    }
}
