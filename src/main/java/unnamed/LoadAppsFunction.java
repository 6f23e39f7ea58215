package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;
import co.solvaza.samsungremote.views.mainView.appTabView.AppTabViewModel;

import java.util.Objects;

public final class LoadAppsFunction extends KotlinLambda implements StatusCallback
{
    public final Presenter callback;
    public final AppTabViewModel viewModel;
    
    public LoadAppsFunction(final AppTabViewModel viewModel, final Presenter callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object result) {
        final AppListResponse appListResponse = (AppListResponse)result;
        if (appListResponse != null) {
            this.callback.onAppsLoaded(appListResponse);
            final AppSettings settings = AppSettings.INSTANCE;
            final Object second = AppSettings.flags.getSecond();
            Intrinsics.checkNotNullParameter(second, "$this$convert");
            if (Intrinsics.areEqual((String)second, "true")) {
                final AppTabViewModel viewModel = this.viewModel;
                final LoadCallback loadCallback = new LoadCallback(this, appListResponse);
                Objects.requireNonNull(viewModel);
                final ResponseSupplier responseSupplier = new ResponseSupplier<>(appListResponse);
                final SourceObservable sourceObservable = new SourceObservable<>(responseSupplier);
                final AppInfoMapper appInfoMapper = new AppInfoMapper<>(viewModel);
                ObjectHelper.verifyPositive(2, "bufferSize");
                Observable mapped;
                if ((Object)sourceObservable instanceof ScalarSupplier) {
                    final Object value = ((ScalarSupplier)(Object)sourceObservable).get();
                    if (value == null) {
                        mapped = EmptyObservable.EMPTY;
                    }
                    else {
                        mapped = new ScalarObservable<>(value, appInfoMapper);
                    }
                }
                else {
                    mapped = new ObservableConcatMap<>(sourceObservable, appInfoMapper, 2, ErrorMode.IMMEDIATE);
                }
                Intrinsics.checkExpressionValueIsNotNull(mapped, "Observable\n            .\u2026{ appInfo }\n            }");
                final Observable subscribeOnNewThread = AppUtils.subscribeOnNewThread(mapped);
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
                if (disposables == null || disposables.disposed) {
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
