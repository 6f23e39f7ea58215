/*
 * Declares the contract of a web view that shows an ad, combining thirteen parent interfaces with
 * ad-specific state and lifecycle calls. Many methods have the same signatures as
 * android.view.View and android.webkit.WebView methods, so an implementation that extends WebView
 * can meet them directly. Message handlers are registered by name with addGmsgHandler and removed
 * either one instance at a time or through a filter. Overlays have a primary and a secondary slot,
 * and lifecycle runs through load, shown, clicked, closed, pause, resume, attach, detach and
 * destroy callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface AdWebView extends JsBridge, JsEventSender, JsMessageReceiver, AdViewHost, ActivityProvider, AdConfigProvider, AdRequestProvider, AdSizeHolder, VideoControllerHolder, ViewProvider, SignalsProvider, AdClickHandler, AdEventHandler {
    String getRequestId();

    @Override
    Activity getActivity();

    /**
     * Paired with destroy(), so a caller can check the flag before using a view that has already
     * been torn down.
     */
    boolean isDestroyed();

    void setNativeMode(boolean enabled);

    AdSession getAdSession();

    void setFullScreen(boolean enabled);

    boolean isFullScreen();

    boolean shouldAllowScroll(boolean enabled, int amount);

    /**
     * Filter-based counterpart of removeGmsgHandler for the handlers registered under the given
     * name.
     */
    void removeGmsgHandlers(String name, HandlerFilter<GmsgHandler<? super AdWebView>> filter);

    boolean isAttached();

    void setAdInfo(AdResponseInfo responseInfo, AdRequestInfo requestInfo);

    void setCustomClose(boolean enabled);

    OverlayController getOverlayController();

    void setPaused(boolean paused);

    void setAdOverlay(AdOverlay overlay);

    boolean isCustomClose();

    AdOverlay getAdOverlay();

    void setContext(Context context);

    void reset();

    AdWebViewClient getAdWebViewClient();

    @Override
    VersionInfo getVersionInfo();

    @Override
    AdRequestInfo getAdRequestInfo();

    void setAdSize(AdSize size);

    @Override
    SignalCollector getSignalCollector();

    void loadHtml(String first, String second, String third);

    void destroy();

    void setOverlayController(OverlayController controller);

    /**
     * Handlers are keyed by name, and the bound lets a handler typed on AdWebView or any of its
     * supertypes be registered.
     */
    void addGmsgHandler(String name, GmsgHandler<? super AdWebView> handler);

    @Override
    VideoController getVideoController();

    @Override
    Context getContext();

    /**
     * getHeight, getLayoutParams, getLocationOnScreen, getParent and getWidth match View methods
     * of the same signatures.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * As with View, the two-element array is filled with the view's x and y position on screen.
     */
    void getLocationOnScreen(int[] location);

    ViewParent getParent();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    @Override
    void putMediaElement(String name, MediaElement element);

    void setNativeAdHolder(NativeAdHolder holder);

    boolean isLoaded();

    @Override
    AdResponseInfo getAdResponseInfo();

    boolean hasBeenVisible();

    @Override
    AdMetrics getAdMetrics();

    void onAdShown();

    @Override
    void setVideoController(VideoController controller);

    void onAdClosed();

    /**
     * loadData, loadDataWithBaseURL and loadUrl match WebView's loading methods of the same
     * signatures.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void removeGmsgHandler(String name, GmsgHandler<? super AdWebView> handler);

    void onAdLoaded();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * A second overlay slot, held apart from the one set with setAdOverlay.
     */
    AdOverlay getSecondaryAdOverlay();

    @Override
    AdSize getAdSize();

    void onPause();

    void onResume();

    @Override
    AdManager getAdManager();

    void setSecondaryAdOverlay(AdOverlay overlay);

    void onAdClicked();

    void setRequestedVisibility(boolean visible);

    /**
     * Works with the plain WebViewClient type, while getAdWebViewClient returns the ad-specific
     * client.
     */
    WebViewClient getWebViewClient();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    Context getActivityContext();

    void setVisibilityState(int state);

    void onViewDetached();

    void setAdSession(AdSession session);

    void onViewAttached();

    void setNativeAdListener(NativeAdListener listener);

    NativeAdHolder getNativeAdHolder();

    void refresh();
}
