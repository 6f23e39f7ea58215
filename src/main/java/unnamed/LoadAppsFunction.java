/*
 * Callback run with an app list response. It publishes the list to the installed-apps live data
 * and, when the app-icons setting reads "true", starts a background job that maps the response
 * through the view model. The job is an RxJava observable built from a callable supplying the
 * response, concat-mapped with prefetch 2, subscribed with next events ignored, and completion or
 * error routed to a LoadCallback. The subscription is added to the view model's composite
 * disposable, which is recreated first if it is null or already disposed.
 */
package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;
import co.solvaza.samsungremote.views.mainView.appTabView.AppTabViewModel;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.ErrorMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAppsFunction extends Lambda implements Function1
{
    public final MutableLiveData installedApps;
    public final AppTabViewModel viewModel;
    
    public LoadAppsFunction(final AppTabViewModel viewModel, final MutableLiveData installedApps) {
        super(1);
        this.viewModel = viewModel;
        this.installedApps = installedApps;
    }
    
    @Override
    public final Object invoke(final Object result) {
        final AppListResponse appListResponse = (AppListResponse)result;
        // A null response does nothing and still returns Unit.
        if (appListResponse != null) {
            // postValue lets the update come from any thread; the live data gets the list even
            // when icons are off.
            this.installedApps.postValue(appListResponse);
            final AppSettings settings = AppSettings.INSTANCE;
            final Object iconsEnabled = AppSettings.appIconsEnabled.getSecond();
            Intrinsics.checkNotNullParameter(iconsEnabled, "$this$convert");
            // The setting is compared as a string, so only the exact text "true" starts the icon
            // load.
            if (Intrinsics.areEqual((String)iconsEnabled, "true")) {
                final AppTabViewModel viewModel = this.viewModel;
                // The callback keeps both this function and the response, so the error and
                // completion handlers can reach them.
                final LoadCallback loadCallback = new LoadCallback(this, appListResponse);
                // Throws NullPointerException if the view model is null, before any observable is
                // built.
                Objects.requireNonNull(viewModel);
                final ResponseSupplier responseSupplier = new ResponseSupplier<>(appListResponse);
                final ObservableFromCallable sourceObservable = new ObservableFromCallable<>(responseSupplier);
                final AppInfoMapper appInfoMapper = new AppInfoMapper<>(viewModel);
                // Validates the prefetch size of 2 that the concat map below uses.
                ObjectHelper.verifyPositive(2, "bufferSize");
                Observable mapped;
                // A ScalarCallable source is resolved right away: a null value gives an empty
                // observable and any other value is mapped directly. Other sources get a concat
                // map with prefetch 2 whose ErrorMode.IMMEDIATE stops on the first error.
                if ((Object)sourceObservable instanceof ScalarCallable) {
                    final Object value = ((ScalarCallable)(Object)sourceObservable).call();
                    if (value == null) {
                        mapped = ObservableEmpty.INSTANCE;
                    }
                    else {
                        mapped = ObservableScalarXMap.scalarXMap(value, appInfoMapper);
                    }
                }
                else {
                    mapped = new ObservableConcatMap<>(sourceObservable, appInfoMapper, 2, ErrorMode.IMMEDIATE);
                }
                Intrinsics.checkExpressionValueIsNotNull(mapped, "Observable\n            .\u2026{ appInfo }\n            }");
                final Observable subscribeOnNewThread = AppUtils.runOnNewThread(mapped);
                // Emitted items are ignored; only completion and error reach the LoadCallback.
                final IgnoreNextAction onNext = IgnoreNextAction.INSTANCE;
                final ErrorHandler onError = new ErrorHandler(loadCallback);
                final CompleteHandler onComplete = new CompleteHandler(loadCallback);
                Intrinsics.checkNotNullParameter(subscribeOnNewThread, "$this$mySubscribe");
                Intrinsics.checkNotNullParameter(viewModel, "baseViewModel");
                Intrinsics.checkNotNullParameter(onNext, "onNext");
                final Disposable subscribe = subscribeOnNewThread.subscribe(new ConsumerWrapper(onNext), new ConsumerWrapper(onError), new ActionWrapper(onComplete));
                Intrinsics.checkExpressionValueIsNotNull(subscribe, "this.subscribe(onNext, o\u2026 ?: {}, onComplete ?: {})");
                Intrinsics.checkNotNullParameter(subscribe, "disposable");
                final CompositeDisposable disposables = viewModel.disposables;
                // A disposed CompositeDisposable disposes anything added to it at once, so a
                // missing or disposed container is replaced before the subscription is added.
                if (disposables == null || disposables.isDisposed()) {
                    viewModel.disposables = new CompositeDisposable();
                }
                final CompositeDisposable current = viewModel.disposables;
                if (current != null) {
                    current.add(subscribe);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
