/*
 * Holds a splash screen until the next screen can open: right away if remote config is already
 * loaded, otherwise on a SplashReadyEvent from RxBus or when a five-second timer fires, whichever
 * comes first. The path that wins starts createNextIntent and finishes the activity. On the ready
 * path cancelTimer stops the timer, and the timedOut flag stops a late ready event from opening
 * the screen a second time. Each path reports the wait through trackWaitingTime.
 */
package co.solvaza.library.views.base;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Timer;

import unnamed.AppUtils;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RemoteConfigHelper;
import unnamed.RxBus;
import unnamed.SplashReadyEvent;
import unnamed.SplashTimerTask;
import kotlin.Unit;
import unnamed.WaitingTimeEvent;

public abstract class BaseSplashActivity extends CommonBaseActivity {
    /**
     * Milliseconds before the timer gives up; 5000 / 1000 gives the "5s" reported on timeout.
     */
    private static final long SPLASH_TIME_OUT = 5000L;

    /**
     * Built on the first getValue, so the helper is made with this activity only when onCreate
     * asks whether config is loaded.
     */
    public final Lazy configLazy = LazyKt.lazy(new Function0<RemoteConfigHelper>() {
        @Override
        public RemoteConfigHelper invoke() {
            return new RemoteConfigHelper(BaseSplashActivity.this);
        }
    });

    public Timer splashTimer;
    /**
     * Set by the timeout action; once true, the ready-event handler returns without opening the
     * next screen.
     */
    public boolean timedOut;

    /**
     * cancel splash timer when it is done or timeout
     */
    public final void cancelTimer() {
        // Cancelling discards a task that has not yet run, so the timeout action will not start
        // after this. The field is cleared so that a later call does nothing.
        Timer timer = splashTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (timer != null) {
            timer.purge();
        }
        this.splashTimer = null;
    }

    /**
     * Intent for the screen that follows the splash; each exit path starts it just before or after
     * finish.
     */
    public abstract Intent createNextIntent();

    @Override
    protected void onDestroy() {
        // A splash left before its timeout opens nothing later.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Records a WaitingTimeEvent only when shouldLog is true; waitingTime is a label such as "5s
     * (failed)" or "2.4s", and passing null fails the Kotlin null check.
     */
    public void trackWaitingTime(boolean shouldLog, boolean isSuccess, String waitingTime) {
        Intrinsics.checkParameterIsNotNull(waitingTime, "waitingTime");
        if (shouldLog) {
            AppUtils.logEvent(new WaitingTimeEvent(waitingTime, isSuccess));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Config is already loaded, so the wait is skipped; logging is off here, so the "0s"
        // result is not recorded.
        if (((RemoteConfigHelper) configLazy.getValue()).isRemoteConfigLoaded()) {
            startActivity(createNextIntent());
            cancelTimer();
            trackWaitingTime(false, true, "0s");
            finish();
            return;
        }
        // Start of the wait, used by the ready handler to report the elapsed seconds.
        final long startTime = System.currentTimeMillis();
        // Moves on to the next screen if the ready event does not arrive in time
        final Function0<Unit> timeoutAction = new Function0<Unit>() {

            @Override
            public Unit invoke() {

                try {
                    timedOut = true;
                    startActivity(createNextIntent());
                    finish();
                    trackWaitingTime(true, false, SPLASH_TIME_OUT / 1000 + "s (failed)");

                } catch (Exception exception) {
                    AppUtils.logException(exception);
                }
                return Unit.INSTANCE;
            }

        };
        cancelTimer();
        Timer timer = new Timer();
        this.splashTimer = timer;
        // Runs the timeout action once through SplashTimerTask after 5000 ms, unless cancelTimer
        // runs first.
        timer.schedule(new SplashTimerTask(this, timeoutAction), SPLASH_TIME_OUT);

        RxBus rxBus = RxBus.INSTANCE;
        // One CompositeDisposable per identifier, created on first use and reused afterwards.
        if (rxBus.subscriptions.get(getIdentifier()) == null) {
            rxBus.subscriptions.put(getIdentifier(), new CompositeDisposable());
        }
        AppUtils.showLog("Rxbus, New event listener: " + getIdentifier());
        CompositeDisposable subscription = rxBus.subscriptions.get(getIdentifier());
        if (subscription != null) {


            // Ready events are delivered on the main thread; stream errors take RxJava's
            // missing-handler path, and completion does nothing.
            subscription.add(rxBus.publisher.ofType(SplashReadyEvent.class)

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public final void accept(Object t) {
                            SplashReadyEvent it = (SplashReadyEvent) t;
                            try {
                                if (timedOut) return;
                                startActivity(createNextIntent());
                                cancelTimer();
                                finish();
                                // Elapsed time in seconds with one decimal, e.g. 2400 ms gives
                                // 2.4f and "2.4". String.format uses the default locale, so the
                                // separator may be a comma.
                                String seconds = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((float) (System.currentTimeMillis() - startTime)) / 1000)}, 1));
                                Intrinsics.checkExpressionValueIsNotNull(seconds, "java.lang.String.format(format, *args)");
                                String waitingTime = seconds + "s";
                                AppUtils.showLog("Splash screen waiting " + waitingTime);
                                trackWaitingTime(true, true, waitingTime);
                            } catch (Exception exception) {
                                AppUtils.logException(exception);
                            }
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        }
    }
}
