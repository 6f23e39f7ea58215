/*
 * Builds an ad web view for one request and returns a future of the presenter that will show it.
 * It creates the view for the environment's ad size and the placement slot, then assembles a
 * pipeline whose event handler and callbacks share that view. It binds the pipeline's renderer to
 * the view and registers view cleanup on pipeline events. Finally it loads the view at the
 * request's width and height, transforming the load result on the dependencies' executor.
 */
package unnamed;

import java.util.Objects;

public final class ScreenPresenterFactory implements ResultTransform {
    public final ScreenDependencies dependencies;
    public final AdRequestInfo request;
    public final AdConfig config;
    public final PresenterBindings bindings;

    public ScreenPresenterFactory(ScreenDependencies dependencies, AdRequestInfo request, AdConfig config, PresenterBindings bindings) {
        this.dependencies = dependencies;
        this.request = request;
        this.config = config;
        this.bindings = bindings;
    }

    @Override
    public final PendingResultFuture create(Object obj) throws AdWebViewException {
        ScreenDependencies dependencies = this.dependencies;
        AdRequestInfo request = this.request;
        AdConfig config = this.config;
        PresenterBindings bindings = this.bindings;
        AdWebView webView = dependencies.webViewFactory.create(dependencies.environment.adSize, request, config.placement.slotId);
        webView.setRequestData(request.requestData);
        webView.getView();
        Objects.requireNonNull(bindings);
        EventHandler pipelineHandler = new EventHandler();
        Pipeline adPipeline = dependencies.pipelineFactory.create(new RequestParams(config, request, null), new PipelineModule(new PipelineCallbacks(dependencies.appContext, dependencies.tracker, pipelineHandler, request, webView, null), webView));
        // The handler is created before the pipeline and only receives it now, because the
        // pipeline's callbacks already hold the handler.
        pipelineHandler.setPipeline(adPipeline);
        // The cleanup listener is run on the main executor.
        adPipeline.events().addListener(new WebViewCleanupTask(webView), AppExecutors.MAIN);
        adPipeline.renderer().bind(webView, true);
        adPipeline.renderer();
        ViewSize viewSize = request.viewSize;
        return FutureUtils.transform(WebViewLoader.load(webView, viewSize.width, viewSize.height), new PresenterResultTransform(dependencies, webView, request, adPipeline), dependencies.executor);
    }
}
