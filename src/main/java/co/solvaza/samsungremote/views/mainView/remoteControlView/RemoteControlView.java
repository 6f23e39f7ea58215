/*
 * Fragment for the remote control screen: it binds the buttons, pads and touch areas of the
 * controller_view layout to listeners that hold this fragment, and forwards key names through
 * sendCommand to RemoteControlViewModel. The view model and the DeviceRepository are both created
 * lazily on first read, the repository reusing a process-wide static instance. setupView wires the
 * listeners, shows the connection tutorial, subscribes to DeviceEvent on RxBus and observes the
 * repository's connection state and selected device. Looked-up views are cached in viewCache and
 * dropped when the view is destroyed, and one repeat Timer at a time is kept, cancelled before any
 * new one and in onDestroy.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;

import com.andexert.library.RippleView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActionCallback;
import unnamed.AdsManager;
import unnamed.BillingClientManager;
import unnamed.AppUtils;
import unnamed.ConnectionStateObserver;
import unnamed.DPadTouchListener;
import unnamed.DeviceEvent;
import unnamed.DeviceRepository;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.EventConsumer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import unnamed.PadTouchListener;
import unnamed.RatingManager;
import kotlin.jvm.internal.Reflection;
import unnamed.RemoteButtonListener;
import unnamed.RemoteDeviceInfo;
import unnamed.RepeatTouchListener;
import unnamed.RxBus;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SelectedDeviceObserver;
import kotlin.Unit;
import kotlin.Lazy;
import unnamed.ViewIds;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;

public final class RemoteControlView extends Hilt_RemoteControlView {
    public boolean isPressed;
    public boolean isRepeating;
    /**
     * At most one timer at a time: scheduleRepeating cancels any previous one before storing a new
     * one, and cancelTimer sets this back to null.
     */
    public Timer repeatTimer;
    /**
     * Created on the first getRemoteControlViewModel call and stored in this fragment's own
     * ViewModelStore through FragmentOwnerProducer and ViewModelStoreProducer.
     */
    public final Lazy viewModel;
    /**
     * Filled by DeviceRepositoryProducer on the first getDeviceRepository call, which needs the
     * fragment attached to an activity at that point.
     */
    public final Lazy deviceRepository;
    public RatingManager rateManager;
    public BillingClientManager billingClientManager;
    // Set once the connection observer has opened the direct store, or logged the connection status.
    public boolean directStoreShown;
    public boolean connectionStatusLogged;
    public AdsManager adsManager;
    /**
     * Read by updateTouchModeUi and ControlModeClickListener; while it is null both throw
     * UninitializedPropertyAccessException.
     */
    public MySharePreference mySharePreference;
    /**
     * Maps a view id to the view found under getView(); built lazily by findCachedView and cleared
     * in onViewDestroyed so views of a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;
    public final long initialDelay = 200L;
    public final long repeatPeriod = 100L;

    public RemoteControlView() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The factory argument is null, so createViewModelLazy falls back to the fragment's
        // default view model factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RemoteControlViewModel.class),
                new ViewModelStoreProducer(ownerProducer), null);

        // Supplies the shared DeviceRepository, creating it from the activity's application when missing
        final class DeviceRepositoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the repository must first be read while attached.
                Activity activity = RemoteControlView.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Application application = activity.getApplication();
                // Only a producer that finds the static instance empty creates it; later reads,
                // including RemoteControlViewModel's constructor, reuse the same object. If the
                // application were null with no instance yet, checkNotNull below throws.
                if (DeviceRepository.instance == null && application != null) {
                    DeviceRepository.instance = new DeviceRepository(application);
                }
                DeviceRepository repository = DeviceRepository.instance;
                Intrinsics.checkNotNull(repository);
                return repository;
            }

            DeviceRepositoryProducer() {
                super(0);
            }
        }

        // LazyKt.lazy defaults to a synchronized lazy, so the producer runs at most once per
        // fragment even if read from several threads.
        this.deviceRepository = LazyKt.lazy(new DeviceRepositoryProducer());
    }

    @Override
    public void onPreViewSetup() {
        String simpleName = KeyboardInputView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "KeyboardInputView::class.java.simpleName");
        // The simple class name is the registration key, and KeyboardInputViewFactory.INSTANCE
        // supplies a new keyboard fragment each time it is invoked.
        this.registerFragment(simpleName, null, KeyboardInputViewFactory.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_view;
    }

    /**
     * Derives the whole mode UI from the stored preference alone: true highlights the touch switch
     * and shows only the touchpad, false highlights the remote-control switch and shows only the
     * navigation buttons. The mouse pad is hidden in both branches, so this never restores mouse
     * mode.
     */
    public final void updateTouchModeUi() {
        MySharePreference preference = this.mySharePreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
            throw null;
        }
        if (preference.isTouchMode()) {
            ((AppCompatImageButton) this.findCachedView(ViewIds.touchSwitchButton)).setBackgroundResource(R.drawable.bg_mode_selected);
            ((AppCompatImageButton) this.findCachedView(ViewIds.remoteControlSwitchButton)).setBackgroundResource(R.color.transparent);
            ((AppCompatImageButton) this.findCachedView(ViewIds.mouseSwitchButton)).setBackgroundResource(R.color.transparent);
            View navigationContainer = (ConstraintLayout) this.findCachedView(ViewIds.navigationButtonsContainer);
            // Each checkNotNullExpressionValue throws when findCachedView returned null, for
            // example when called before the fragment has a view.
            Intrinsics.checkNotNullExpressionValue(navigationContainer, "navigationButtonsContainer");
            navigationContainer.setVisibility(View.GONE);
            View touchpadContainer = (ConstraintLayout) this.findCachedView(ViewIds.touchpadContainer);
            Intrinsics.checkNotNullExpressionValue(touchpadContainer, "touchpadContainer");
            touchpadContainer.setVisibility(View.VISIBLE);
            View mousePadContainer = (ConstraintLayout) this.findCachedView(ViewIds.mousePadContainer);
            Intrinsics.checkNotNullExpressionValue(mousePadContainer, "mousePadContainer");
            mousePadContainer.setVisibility(View.GONE);
        } else {
            ((AppCompatImageButton) this.findCachedView(ViewIds.remoteControlSwitchButton)).setBackgroundResource(R.drawable.bg_mode_selected);
            ((AppCompatImageButton) this.findCachedView(ViewIds.touchSwitchButton)).setBackgroundResource(R.color.transparent);
            ((AppCompatImageButton) this.findCachedView(ViewIds.mouseSwitchButton)).setBackgroundResource(R.color.transparent);
            View navigationContainer = (ConstraintLayout) this.findCachedView(ViewIds.navigationButtonsContainer);
            Intrinsics.checkNotNullExpressionValue(navigationContainer, "navigationButtonsContainer");
            navigationContainer.setVisibility(View.VISIBLE);
            View touchpadContainer = (ConstraintLayout) this.findCachedView(ViewIds.touchpadContainer);
            Intrinsics.checkNotNullExpressionValue(touchpadContainer, "touchpadContainer");
            touchpadContainer.setVisibility(View.GONE);
            View mousePadContainer = (ConstraintLayout) this.findCachedView(ViewIds.mousePadContainer);
            Intrinsics.checkNotNullExpressionValue(mousePadContainer, "mousePadContainer");
            mousePadContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when adsManager was
     * never set.
     */
    public final AdsManager getAdsManager() {
        AdsManager manager = this.adsManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        return manager;
    }

    public final void setupClickListeners() {
        // Draws the mode UI from the stored preference before attaching the switch listeners, so
        // after the view is recreated the layout matches touch or button mode until a switch is
        // tapped.
        updateTouchModeUi();
        ((AppCompatImageButton) this.findCachedView(ViewIds.touchSwitchButton)).setOnClickListener(new ControlModeClickListener(0, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.remoteControlSwitchButton)).setOnClickListener(new ControlModeClickListener(1, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.mouseSwitchButton)).setOnClickListener(new ControlModeClickListener(2, this));
    }

    @Override
    public void setupView(final ViewDataBinding binding, Bundle savedInstanceState) {
        // setupClickListeners reads mySharePreference, so the preference must be set before
        // setupView runs.
        setupClickListeners();

        View channelContainer = (RelativeLayout) this.findCachedView(ViewIds.chanelContainer);
        Intrinsics.checkNotNullExpressionValue(channelContainer, "chanelContainer");
        // The channel and volume strips each get one RepeatTouchListener holding an up and a down
        // ActionCallback, each callback carrying this fragment and its own integer code.
        ActionCallback upAction = new ActionCallback(2, this);
        ActionCallback downAction = new ActionCallback(5, this);
        Intrinsics.checkNotNullParameter(channelContainer, "v");
        Intrinsics.checkNotNullParameter(upAction, "upClick");
        Intrinsics.checkNotNullParameter(downAction, "downClick");
        channelContainer.setOnTouchListener(new RepeatTouchListener(this, upAction, downAction));
        View volumeContainer = (RelativeLayout) this.findCachedView(ViewIds.volumeContainer);
        Intrinsics.checkNotNullExpressionValue(volumeContainer, "volumeContainer");
        upAction = new ActionCallback(6, this);
        downAction = new ActionCallback(7, this);
        Intrinsics.checkNotNullParameter(volumeContainer, "v");
        Intrinsics.checkNotNullParameter(upAction, "upClick");
        Intrinsics.checkNotNullParameter(downAction, "downClick");
        volumeContainer.setOnTouchListener(new RepeatTouchListener(this, upAction, downAction));

        ((AppCompatImageButton) this.findCachedView(ViewIds.powerButton)).setOnClickListener(new RemoteButtonListener(14, this));
        ((RippleView) this.findCachedView(ViewIds.centerButton)).setOnClickListener(new RemoteButtonListener(15, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.homeButton)).setOnClickListener(new RemoteButtonListener(16, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.backButton)).setOnClickListener(new RemoteButtonListener(17, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.exitButton)).setOnClickListener(new RemoteButtonListener(18, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.muteButton)).setOnClickListener(new RemoteButtonListener(0, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.powerButton)).setOnClickListener(new RemoteButtonListener(1, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.sourceButton)).setOnClickListener(new RemoteButtonListener(2, this));
        ((RippleView) this.findCachedView(ViewIds.skipToStartButton)).setOnClickListener(new RemoteButtonListener(3, this));
        ((RippleView) this.findCachedView(ViewIds.stopButton)).setOnClickListener(new RemoteButtonListener(4, this));
        ((RippleView) this.findCachedView(ViewIds.pauseButton)).setOnClickListener(new RemoteButtonListener(5, this));
        ((RippleView) this.findCachedView(ViewIds.playButton)).setOnClickListener(new RemoteButtonListener(6, this));
        ((RippleView) this.findCachedView(ViewIds.fastForwardButton)).setOnClickListener(new RemoteButtonListener(7, this));
        // The navigation container gets one DPadTouchListener that receives the container itself
        // and the callbacks in right, left, up, down order, which differs from the order in which
        // they are built here.
        View navigationContainer = (ConstraintLayout) this.findCachedView(ViewIds.navigationButtonsContainer);
        Intrinsics.checkNotNullExpressionValue(navigationContainer, "navigationButtonsContainer");
        ActionCallback leftAction = new ActionCallback(0, this);
        upAction = new ActionCallback(1, this);
        ActionCallback rightAction = new ActionCallback(3, this);
        downAction = new ActionCallback(4, this);
        Intrinsics.checkNotNullParameter(navigationContainer, "v");
        Intrinsics.checkNotNullParameter(leftAction, "leftClick");
        Intrinsics.checkNotNullParameter(upAction, "upClick");
        Intrinsics.checkNotNullParameter(rightAction, "rightClick");
        Intrinsics.checkNotNullParameter(downAction, "downClick");

        DPadTouchListener dPad = new DPadTouchListener(this, navigationContainer, rightAction, leftAction, upAction, downAction);
        navigationContainer.setOnTouchListener(dPad);
        ((AppCompatImageButton) this.findCachedView(ViewIds.settingButton)).setOnClickListener(new RemoteButtonListener(8, this));
        ((ConstraintLayout) this.findCachedView(ViewIds.touchpadContainer)).setOnTouchListener(new PadTouchListener(0, this));
        ((ConstraintLayout) this.findCachedView(ViewIds.mousePadContainer)).setOnTouchListener(new PadTouchListener(1, this));
        ((AppCompatButton) this.findCachedView(ViewIds.reTryConnectButton)).setOnClickListener(new RemoteButtonListener(9, this));
        TextView deviceNameView = (AppCompatTextView) this.findCachedView(ViewIds.selectedDeviceNameTextView);
        Intrinsics.checkNotNullExpressionValue(deviceNameView, "selectedDeviceNameTextView");
        // The label shows the current device's display name, or an empty string when there is no
        // current device or its name is null.
        RemoteDeviceInfo device = this.getDeviceRepository().currentDevice;
        String deviceName;
        if (device != null) {
            deviceName = device.getDisplayName();
        } else {
            deviceName = null;
        }

        if (deviceName == null) {
            deviceName = "";
        }

        deviceNameView.setText(deviceName);
        ((AppCompatTextView) this.findCachedView(ViewIds.selectedDeviceNameTextView)).setOnClickListener(new RemoteButtonListener(10, this));
        ((AppCompatImageButton) this.findCachedView(ViewIds.keyboardButton)).setOnClickListener(new RemoteButtonListener(11, this));
        ((AppCompatButton) this.findCachedView(ViewIds.leftMouse)).setOnClickListener(new RemoteButtonListener(12, this));
        ((AppCompatButton) this.findCachedView(ViewIds.rightMouse)).setOnClickListener(new RemoteButtonListener(13, this));
        RxBus bus = RxBus.INSTANCE;
        // The CompositeDisposable for this identifier is created only when none exists and is
        // reused otherwise; onDestroy calls RxBus.INSTANCE.unregister(this).
        if (bus.subscriptions.get(this.getIdentifier()) == null) {
            bus.subscriptions.put(this.getIdentifier(), new CompositeDisposable());
        }
        String message = (new StringBuilder()).append("Rxbus, New event listener: ").append(this.getIdentifier()).toString();
        AppUtils.showLog(message);
        CompositeDisposable disposables = bus.subscriptions.get(this.getIdentifier());
        if (disposables != null) {
            // DeviceEvent items are delivered on the Android main thread to an EventConsumer
            // holding this fragment, so it can touch views.
            disposables.add(bus.publisher.ofType(DeviceEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        }

        View retryButton = (AppCompatButton) this.findCachedView(ViewIds.reTryConnectButton);
        Intrinsics.checkNotNullExpressionValue(retryButton, "reTryConnectButton");
        // Initial state before any connection update arrives: retry button hidden, connection
        // tutorial shown.
        retryButton.setVisibility(View.GONE);
        View tutorialContainer = (ConstraintLayout) this.findCachedView(ViewIds.connectionTutorialContainer);
        Intrinsics.checkNotNullExpressionValue(tutorialContainer, "connectionTutorialContainer");
        tutorialContainer.setVisibility(View.VISIBLE);
        // Both observers use the fragment as LifecycleOwner, so LiveData delivers only while it is
        // at least started and removes them when it is destroyed.
        this.getDeviceRepository().connectionManager.connectionState.observe(this, new ConnectionStateObserver<>(this));
        this.getDeviceRepository().selectedDeviceSubject.observe(this, new SelectedDeviceObserver<>(this));
    }

    /**
     * Replaces any running timer, then runs the callback on the Timer's own background thread
     * rather than the main thread, after delay milliseconds and every period milliseconds after
     * that; for example delay 200 and period 100 run it at 200, 300, 400 ms and so on until
     * cancelTimer.
     */
    public final void scheduleRepeating(Function0<Unit> run, long delay, long period) {
        Intrinsics.checkNotNullParameter(run, "run");
        this.cancelTimer();
        this.repeatTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                run.invoke();
            }
        };

        this.repeatTimer.schedule(task, delay, period);
    }

    /**
     * Returns the view model's result: false when the quota denies the action or an ad is shown
     * instead, true otherwise, even when no socket was connected to send on.
     */
    public final boolean sendCommand(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getRemoteControlViewModel().sendCommand(key);
    }

    /**
     * With no timer it only resets the field; otherwise cancel stops future runs and purge removes
     * the cancelled tasks from the timer's queue.
     */
    public final void cancelTimer() {
        Timer timer = this.repeatTimer;
        if (timer != null) {
            timer.cancel();
        }

        if (timer != null) {
            timer.purge();
        }

        this.repeatTimer = null;
    }

    @Override
    public void onDestroy() {
        // Cancelled first so no further repeats are scheduled once the fragment is being
        // destroyed.
        this.cancelTimer();
        // super.onDestroy sets the flag that the Fragment lifecycle checks after the call
        // returns.
        super.onDestroy();
        // The DeviceEvent subscription made in setupView is unregistered here, after
        // super.onDestroy.
        RxBus.INSTANCE.unregister(this);
    }

    @Override
    public void onViewDestroyed() {
        // Runs from onDestroyView after the superclass call; clearing forces findCachedView to
        // look views up again in the next view hierarchy.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final DeviceRepository getDeviceRepository() {
        return (DeviceRepository) this.deviceRepository.getValue();
    }

    public final RemoteControlViewModel getRemoteControlViewModel() {
        return (RemoteControlViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onViewDestroyed();
    }

    /**
     * Returns the cached view for id, otherwise searches under getView() and caches the result.
     * With no root view it returns null and caches nothing; a null findViewById result is stored,
     * but because get then returns null the id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, Object>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
