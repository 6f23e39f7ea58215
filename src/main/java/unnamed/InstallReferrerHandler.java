/*
 * Receives setup results from an InstallReferrerClient. Once setup succeeds, it reads the referrer
 * string and hands it to the owner's callback if one is set. Each utm_source, utm_medium,
 * utm_term, utm_content and utm_campaign value found in the referrer is logged and passed to the
 * owner's analytics object under its name prefixed with Android_. The client, callback and
 * analytics object all come from the owning tracker. Any exception while reading or reporting is
 * printed and swallowed, and the client connection is ended on every path, including a disconnect.
 */
package unnamed;

import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final InstallReferrerTracker owner;
    public InstallReferrerHandler(InstallReferrerTracker tracker) {
        owner = tracker;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // 0 is InstallReferrerResponse.OK
        if (responseCode == 0) {
            try {
                InstallReferrerClient referrerClient = owner.referrerClient;
                fw6.d(referrerClient, "referrerClient");
                // Setup has already succeeded here, so the client is connected when the referrer
                // is requested.
                ReferrerDetails response = referrerClient.getInstallReferrer();
                fw6.d(response, "referrerClient.installReferrer");
                String referrerUrl = response.a.getString("install_referrer");
                fw6.d(referrerUrl, "response.installReferrer");
                AppUtils.showLog("referrerUrl=" + referrerUrl, null, 1);
                StatusCallback<String, qt6> callback = owner.callback;
                if (callback != null) {
                    qt6 u = callback.onStatus(referrerUrl);
                }
                // The referrer is a bare query string such as utm_source=x&utm_medium=y, so it is
                // placed after a ? in an http URL to let Uri split and decode the parameters by
                // name.
                Uri uri = Uri.parse("http://example.com/pro?" + referrerUrl);
                String utmSource = uri.getQueryParameter("utm_source");
                // Absent parameters are skipped, so only those in the referrer are reported; an
                // exception at any step skips every parameter after it.
                if (utmSource != null) {
                    FirebaseAnalytics fba = owner.analytics;
                    AppUtils.showLog("utm_source: " + utmSource, null, 1);
                    fba.a.i(null, "Android_utm_source", utmSource, false);
                }
                String utmMedium = uri.getQueryParameter("utm_medium");
                if (utmMedium != null) {
                    FirebaseAnalytics fba = owner.analytics;
                    AppUtils.showLog("utm_medium: " + utmMedium, null, 1);
                    fba.a.i(null, "Android_utm_medium", utmMedium, false);
                }
                String utmTerm = uri.getQueryParameter("utm_term");
                if (utmTerm != null) {
                    FirebaseAnalytics fba = owner.analytics;
                    AppUtils.showLog("utm_term: " + utmTerm, null, 1);
                    fba.a.i(null, "Android_utm_term", utmTerm, false);
                }
                String utmContent = uri.getQueryParameter("utm_content");
                if (utmContent != null) {
                    FirebaseAnalytics fba = owner.analytics;
                    AppUtils.showLog("utm_content: " + utmContent, null, 1);
                    fba.a.i(null, "Android_utm_content", utmContent, false);
                }
                String utmCampaign = uri.getQueryParameter("utm_campaign");
                if (utmCampaign != null) {
                    FirebaseAnalytics fba = owner.analytics;
                    AppUtils.showLog("utm_campaign: " + utmCampaign, null, 1);
                    fba.a.i(null, "Android_utm_campaign", utmCampaign, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The referrer is read once per setup, so the connection is ended after all parameters
        // are handled, and also when the setup failed or reading threw.
        InstallReferrerClient client = owner.referrerClient;
        if (client != null) {
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A lost service connection is not retried here; the client is released instead.
        InstallReferrerClient client = owner.referrerClient;
        if (client != null) {
            client.endConnection();
        }
    }
}
