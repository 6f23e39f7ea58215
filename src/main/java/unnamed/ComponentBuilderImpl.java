/*
 * Collects the modules for an app component and builds an AppComponentImpl from them. The with
 * methods store the data, network and config modules and return this for chaining. appModule and
 * viewModule have no setter here, so they must be assigned to their public fields before
 * buildComponent is called.
 */
package unnamed;

public final class ComponentBuilderImpl implements ComponentBuilder2 {
    public final CoreDependency dependency;
    public DataModule dataModule;
    public NetworkModule networkModule;
    public ConfigModule configModule;
    public ViewModule viewModule;
    public AppModule appModule;

    public ComponentBuilderImpl(CoreDependency dependency, DependencyHolder holder) {
        this.dependency = dependency;
    }

    @Override
    public final ComponentBuilder2 withDataModule(DataModule module) {
        this.dataModule = module;
        return this;
    }

    @Override
    public final ComponentBuilder2 withNetworkModule(NetworkModule module) {
        this.networkModule = module;
        return this;
    }

    @Override
    public final ComponentBuilder2 withConfigModule(ConfigModule module) {
        this.configModule = module;
        return this;
    }

    /**
     * Only appModule and viewModule are passed to EcUtil.requireSet, so unset data, config or
     * network modules reach AppComponentImpl as null. Each call builds fresh helper objects.
     */
    public final AppComponent buildComponent() {
        EcUtil.requireSet(this.appModule, AppModule.class);
        EcUtil.requireSet(this.viewModule, ViewModule.class);

        return new AppComponentImpl(this.dependency, new ProviderCache(), new ServiceRegistry(), new RepositoryFactory(), new ClockProvider(), this.appModule, this.viewModule, new ConfigHolder(), this.dataModule, this.configModule, this.networkModule, null);
    }

    @Override
    public final Object build() {
        return buildComponent();
    }
}
