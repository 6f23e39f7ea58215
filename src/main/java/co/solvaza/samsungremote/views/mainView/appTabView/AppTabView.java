/*
 * Shows the TV's installed apps in a grid and launches one on tap by sending JSON over the shared
 * socket. setupView wires the adapter and observes the connection state held by the view model's
 * repository. Each switch to connected hides the tutorial panel and sends an installed-apps
 * request, whose answer reaches the adapter through a fresh LiveData. A tap must pass a quota
 * check; it then sends the launch message, vibrates, logs an event, and shows an ad or, when none
 * is shown, asks for a rating. Views are looked up through a cache that onDestroyView clears.
 */
package co.solvaza.samsungremote.views.mainView.appTabView;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AdsManager;
import unnamed.AppLaunchCallback;
import unnamed.AppLaunchEvent;
import unnamed.AppUtils;
import unnamed.BaseAppListAdapter;
import kotlin.collections.MapsKt;
import unnamed.ConnectionState;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import unnamed.InstalledAppsCallback;
import unnamed.LoadAppsFunction;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import unnamed.PresenterObserver;
import unnamed.QuotaManager;
import unnamed.RatingManager;
import kotlin.jvm.internal.Reflection;
import unnamed.RemoteConnectionManager;
import unnamed.SocketClient;
import kotlin.Unit;
import kotlin.Lazy;
import unnamed.ViewIds;

public final class AppTabView extends Hilt_AppTabView {

    @Inject
    public QuotaManager quotaManager;
    @Inject
    public AdsManager adsManager;
    @Inject
    public RatingManager ratingManager;

    public AppTabView() {
        super();
    }

    @Override
    public void setupView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        RecyclerView appListView = (RecyclerView) findCachedView(ViewIds.appListView);
        // Six columns when the is_tablet resource is true, three otherwise.
        appListView.setLayoutManager(new GridLayoutManager(componentContext, (getResources().getBoolean(R.bool.is_tablet)) ? 6 : 3));

        BaseAppListAdapter appListAdapter = new BaseAppListAdapter(new ArrayList<>());
        appListAdapter.onItemClick = (position, item) -> {
            AppInfo appInfo = (AppInfo) item;
            // A tap the quota refuses does nothing at all: no message, vibration, log, ad or
            // rating.
            if (quotaManager.isAllowed("app_click")) {
                AppTabViewModel viewModel = getViewModel();
                String appId = appInfo.getAppId();
                Integer appType = appInfo.getApp_type();
                // A missing app_type counts as 1, which, like any value other than 4, sends
                // DEEP_LINK.
                int type = appType != null ? appType : 1;
                RemoteConnectionManager connectionManager = viewModel.repository.connectionManager;
                MutableLiveData launchResult = new MutableLiveData<>();
                ConnectionState connectionState = connectionManager.connectionState.getValue();
                // The launch request is only sent while the TV is connected
                if (connectionState != null && connectionState.connected) {
                    SocketClient socketClient = connectionManager.webSocket;
                    if (socketClient != null) {
                        // Builds nested maps that serialize to method ms.channel.emit with params
                        // holding event ed.apps.launch, to host, and data with action_type and
                        // appId. For example, an app of type 4 gets action_type NATIVE_LAUNCH.
                        Pair[] message = new Pair[2];
                        message[0] = new Pair<>("method", "ms.channel.emit");
                        Pair[] params = new Pair[3];
                        params[0] = new Pair<>("event", "ed.apps.launch");
                        params[1] = new Pair<>("to", "host");
                        Pair[] data = new Pair[2];
                        String actionType = type == 4 ? "NATIVE_LAUNCH" : "DEEP_LINK";
                        data[0] = new Pair<>("action_type", actionType);
                        data[1] = new Pair<>("appId", appId);
                        Map dataMap = MapsKt.mapOf(data);
                        params[2] = new Pair<>("data", dataMap);
                        Map paramsMap = MapsKt.mapOf(params);
                        message[1] = new Pair<>("params", paramsMap);
                        String json = AppUtils.toJsonString(MapsKt.mapOf(message));
                        AppUtils.showLog(json);
                        socketClient.send(json, new AppLaunchCallback(connectionManager, launchResult));
                    }
                }

                // Vibration and logging happen even when no socket was open and nothing was sent.
                AppUtils.vibrator(viewModel.appContext);
                AppUtils.logEvent(new AppLaunchEvent(appInfo.getName() == null ? "" : appInfo.getName()));

                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "this@AppTabView.requireActivity()");
                // A rating is requested only when showAd returns false, so one tap does not lead
                // to both an ad and a rating prompt.
                if (!AdsManager.showAd(adsManager, requireActivity, "app_click", false, null, null, 28, null)) {
                    FragmentActivity ratingActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(ratingActivity, "requireActivity()");
                    String simpleName = getClass().getSimpleName();
                    Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                    RatingManager.requestRating(ratingManager, "app_click", ratingActivity, simpleName, "", null, 16);
                }
            }
            return Unit.INSTANCE;
        };

        appListView.setAdapter(appListAdapter);

        ConstraintLayout connectionTutorialContainer = (ConstraintLayout) findCachedView(ViewIds.connectionTutorialContainer);
        // The tutorial stays visible until an observed state reports connected.
        connectionTutorialContainer.setVisibility(View.VISIBLE);

        getViewModel().repository.connectionManager.connectionState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                ConnectionState connectionState = (ConnectionState) o;
                ConstraintLayout tutorialContainer = (ConstraintLayout) findCachedView(ViewIds.connectionTutorialContainer);
                // Hidden while connected and shown again on any disconnect.
                tutorialContainer.setVisibility((connectionState.connected ? View.GONE : View.VISIBLE));
                if (connectionState.connected) {
                    AppTabViewModel viewModel = getViewModel();
                    // Each connected state builds a new LiveData and observer, so every
                    // reconnection requests the list again.
                    MutableLiveData installedApps = new MutableLiveData<>();
                    RemoteConnectionManager connectionManager = viewModel.repository.connectionManager;
                    LoadAppsFunction installedAppsHandler = new LoadAppsFunction(viewModel, installedApps);
                    ConnectionState currentState = connectionManager.connectionState.getValue();
                    // The state is read again from the manager; if it no longer reports connected,
                    // the handler is invoked with null instead of sending a request.
                    if (currentState != null && currentState.connected) {
                        SocketClient socketClient = connectionManager.webSocket;
                        if (socketClient != null) {
                            Pair[] message = new Pair[2];
                            message[0] = new Pair<>("method", "ms.channel.emit");
                            Map params = MapsKt.mapOf(new Pair<>("event", "ed.installedApp.get"), new Pair<>("to", "host"));
                            message[1] = new Pair<>("params", params);
                            String json = AppUtils.toJsonString(MapsKt.mapOf(message));
                            socketClient.send(json, new InstalledAppsCallback(connectionManager, installedAppsHandler));
                        }
                    } else {
                        installedAppsHandler.invoke(null);
                    }
                    // Each answer fills the app list.
                    installedApps.observe(getViewLifecycleOwner(), new PresenterObserver<>(appListAdapter));
                }
            }
        });
    }

    /**
     * Maps view ids to views of the current view hierarchy; emptied when the view is destroyed so
     * old views are not served again.
     */
    public HashMap viewCache;

    /**
     * Resolved on the first getViewModel call. The view model lives in this fragment's own
     * ViewModelStore, and the null factory producer leaves creation to the default factory
     * supplied by the Hilt base class.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppTabViewModel.class),
                    new ViewModelStoreProvider(new FragmentProvider(this)), null);

    /**
     * Returns the view for idView from the cache or from the fragment's root view. When no root
     * view exists it returns null without caching anything.
     */
    public View findCachedView(int idView) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view;
        view = (View) viewCache.get(idView);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(idView);
            viewCache.put(idView, view);
        }

        return view;
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final AppTabViewModel getViewModel() {
        return (AppTabViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown; clearing drops references to the old views so the
        // next view hierarchy starts with an empty cache.
        onViewDestroyed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_tab_view;
    }
}
