/*
 * Loads and renders mediated banner ads through an adapter wrapper. loadAd works out the banner
 * size and calls the remote adapter, passing extras or not depending on the configured build
 * version. renderAd then wraps the adapter's view in a banner component, attaches event and
 * callback listeners and hands the component's refresher to the mediation listener. Adapter
 * failures surface as AdLoadException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionHandler implements AdRenderStrategy {
    public final Context context;
    public final Executor executor;
    public final VersionInfo adConfig;
    public final AdFactory adFactory;


    public SessionHandler(Context context, VersionInfo adConfig, AdFactory adFactory, Executor executor) {
        this.context = context;
        this.adConfig = adConfig;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public final Object renderAd(LoadContext loadContext, AdResponse response, MediationEntry entry) throws AdLoadException {
        // Uses the first entry of response.adSizes, so an empty size list throws before any
        // component is built.
        AdComponent component = this.adFactory.createBanner(new AdLoadRequest(loadContext, response, entry.adapterName), new Module(((AdapterWrapper) entry.adapter).getView(), null, new AdapterCallback((AdapterWrapper) entry.adapter), response.adSizes.get(0)));
        ((AdComponentImpl) component).viewHolderProvider.get().setView(((AdapterWrapper) entry.adapter).getView());
        // Adapter events are delivered on the executor given at construction.
        component.getEventSource().addListener(new AdapterEventListener((AdapterWrapper) entry.adapter), this.executor);
        MediationListenerImpl listener = (MediationListenerImpl) entry.listener;
        AdRefresher refresher = component.getRefresher();
        // Assigned while holding the listener's monitor, so code that synchronizes on the same
        // listener sees the refresher consistently.
        synchronized (listener) {
            listener.refresher = refresher;
        }
        return component.getAd();
    }

    @Override
    public final void loadAd(LoadContext loadContext, AdResponse response, MediationEntry entry) throws AdLoadException {
        AdSizeInfo requestedSize = loadContext.target.request.adSize;
        AdSizeInfo create_ad_size;
        // A custom request size keeps its exact width and height and is marked custom; for
        // example, 320 by 50 stays 320 by 50. Otherwise EcUtil.fromSizes picks a size from the
        // response's size list.
        if (requestedSize.isCustom) {
            int height = requestedSize.height;
            BannerSize bannerSize = new BannerSize(requestedSize.width, height);
            bannerSize.custom = true;
            bannerSize.customHeight = height;
            create_ad_size = new AdSizeInfo(this.context, bannerSize);
        } else {
            create_ad_size = EcUtil.fromSizes(this.context, response.adSizes);
        }
        // Builds at or above this version get the extras JSON through loadBannerWithExtras; older
        // builds call loadBanner without extras.
        if (this.adConfig.buildVersion >= 4100000) {
            AdapterWrapper adapter = (AdapterWrapper) entry.adapter;
            RequestData requestData = loadContext.target.request.requestData;
            String serverParams = response.serverParams.toString();
            String extras = JsonUtil.toJson(response.extras);
            MediationListener listener = (MediationListener) entry.listener;
            Objects.requireNonNull(adapter);
            try {
                // Any throwable from the remote call, runtime errors included, is rethrown as
                // AdLoadException.
                adapter.remoteAdapter.loadBannerWithExtras(new WrappedObject<>(this.context), create_ad_size, requestData, serverParams, extras, listener);
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        } else {
            AdapterWrapper adapter = (AdapterWrapper) entry.adapter;
            RequestData requestData = loadContext.target.request.requestData;
            String serverParams = response.serverParams.toString();
            MediationListener listener = (MediationListener) entry.listener;
            Objects.requireNonNull(adapter);
            try {
                adapter.remoteAdapter.loadBanner(new WrappedObject<>(this.context), create_ad_size, requestData, serverParams, listener);
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        }
    }
}
