/*
 * Creates the view holder for a fragment request by assembling a new fragment component from the
 * activity component. Each call fills the shared ViewModule.Builder with the request and saved
 * state and builds a ViewModule. It sets that module, along with the app, presenter and data
 * modules, on a fresh FragmentComponentBuilder. It then wraps the screen module and container in
 * providers, builds and creates the component, and returns its holder.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentViewFactory extends BaseViewFactory<FragmentView> {
    public final AppDependency activityComponent;
    /**
     * Shared across calls, so each createFragmentHolder overwrites its request and savedState
     * before building.
     */
    public final ViewModule.Builder moduleBuilder;
    public final PresenterModule presenterModule;
    public final AppModule appModule;
    public final DataProvider dataModule;
    public final ScreenModule screenModule;
    public final ViewGroup container;


    public FragmentViewFactory(AppDependency activityComponent, ViewModule.Builder moduleBuilder,
                               PresenterModule presenterModule, AppModule appModule, DataProvider dataModule,
                               ScreenModule screenModule, ViewGroup container) {
        this.activityComponent = activityComponent;
        this.moduleBuilder = moduleBuilder;
        this.presenterModule = presenterModule;
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.screenModule = screenModule;
        this.container = container;
    }

    @Override
    public final PendingResultFuture<FragmentView> createFragmentHolder(FragmentRequest fragmentRequest, Bundle savedInstanceState) {
        FragmentComponentBuilder builder = this.activityComponent.newFragmentComponent();
        ViewModule.Builder moduleBuilder = this.moduleBuilder;
        moduleBuilder.request = fragmentRequest;
        moduleBuilder.savedState = savedInstanceState;
        ViewModule viewModule = moduleBuilder.build();
        Objects.requireNonNull(builder);
        builder.viewModule = viewModule;
        AppModule appModule = this.appModule;
        // Each module is null-checked with Objects.requireNonNull, so a missing one throws
        // NullPointerException here before the fragment component is built.
        Objects.requireNonNull(appModule);
        builder.appModule = appModule;
        PresenterModule presenterModule = this.presenterModule;
        Objects.requireNonNull(presenterModule);
        builder.presenterModule = presenterModule;
        DataProvider dataModule = this.dataModule;
        Objects.requireNonNull(dataModule);
        builder.dataProvider = dataModule;
        builder.screenProvider = new ScreenProvider(this.screenModule);
        builder.containerProvider = new ContainerProvider(this.container);
        return builder.build().create().getHolder();
    }
}
