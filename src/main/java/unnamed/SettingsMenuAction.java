/*
 * Runs one of six settings-screen actions, chosen by an integer id given at construction, against
 * a view object cast to the settings fragment when used. Ids 0 and 1 log an analytics event and
 * open this app's store listing or the developer page. Id 2 opens the discovery screen, 3 opens a
 * help page in the browser, 4 opens an email chooser and 5 opens a share chooser holding a store
 * link. Each case returns Unit, so the class acts as a Kotlin no-argument function.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.settingTabView.settingView.SettingFragmentView;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsMenuAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each id from 0 to 5 returns Unit; any other id reaches the default branch, which throws.
        switch (this.actionId) {
            case 0:
                AppUtils.logEvent(new RateAppEvent());
                Context context = ((SettingFragmentView) this.view).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "$this$showAppInPlayStore");
                try {
                    // The market scheme targets an installed store app; if no activity handles it,
                    // the catch retries with the web listing so a browser can open it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                    // NEW_TASK lets the intent start from any context, not only an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
                return unit;
            case 1:
                AppUtils.logEvent(new MoreAppsEvent());
                Context context2 = ((SettingFragmentView) this.view).requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                Intrinsics.checkNotNullParameter(context2, "$this$showOtherApps");
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent3, "Intent(\n            Inte\u2026TIVITY_NEW_TASK\n        )");
                    context2.startActivity(intent3);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                return unit;
            case 2:
                ((SettingFragmentView) this.view).startActivity(new Intent(((SettingFragmentView) this.view).requireContext(), DiscoveryView.class));
                // Haptic feedback comes after discovery is started, the reverse order of the cases
                // below.
                AppUtils.vibrator((SettingFragmentView) this.view);
                return unit;
            case 3:
                AppUtils.vibrator((SettingFragmentView) this.view);
                Context context3 = ((SettingFragmentView) this.view).requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                AppUtils.openUrlInBrowser(context3, "https://remote-app.example/remote-for-samsung-smart-tv-faqs/", "Open FAQs URL");
                return unit;
            case 4:
                AppUtils.vibrator((SettingFragmentView) this.view);
                // Despite its name, subject becomes the chooser title, not the email subject line.
                String subject = "Send mail...";
                String mailto = "support@remote-app.example";
                // SENDTO with a mailto URI offers only apps that handle email addresses; if none
                // can be started, a toast says no email client is installed.
                try {
                    ((SettingFragmentView) this.view).requireContext().startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:" + mailto)), subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException unused2) {
                    Context context4 = ((SettingFragmentView) this.view).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                    AppUtils.showToast("There are no email clients installed.", context4, false);
                }
                return unit;
            case 5:
                AppUtils.vibrator((SettingFragmentView) this.view);
                FragmentActivity activity = ((SettingFragmentView) this.view).requireActivity();
                ComponentName componentName = activity.getComponentName();
                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                // The calling package and activity go under both the AndroidX and the legacy
                // support-library keys, so receivers that read either key find them.
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                // NEW_DOCUMENT opens the share target as its own entry in recent tasks.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.setType("text/plain");
                Context context5 = ((SettingFragmentView) this.view).requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                // The shared text is the web store link built from this app's package name.
                shareIntent.putExtra("android.intent.extra.TEXT",
                        (CharSequence) ("http://play.google.com/store/apps/details?id=" + context5.getPackageName()));
                if ("android.intent.action.SEND_MULTIPLE".equals(shareIntent.getAction())) {
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.removeExtra("android.intent.extra.STREAM");
                }
                // The chooser lets the user pick the share target under a fixed title.
                activity.startActivity(Intent.createChooser(shareIntent, "FireTV Remote"));
                return unit;
            default:
                throw null;
        }
    }
    /**
     * Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
     */
    public SettingsMenuAction(int actionId, Object view) {
        super(0);
        this.actionId = actionId;
        this.view = view;
    }
    /**
     * Selects the switch case in invoke; valid values are 0 through 5.
     */
    public final int actionId;
/**
 * Held as Object and cast to SettingFragmentView in every case, so any other type fails with a
 * ClassCastException when invoked.
 */
public final Object view;
}
