/*
 * Gathers binder values through chained setters, then build() checks the two externally supplied
 * modules and constructs a ComponentImpl. The cache, formatter, network client, serializer and
 * clock modules are created new on each build.
 */
package unnamed;

public final class ComponentBuilder implements ComponentBuilder2 {
    public CoreModule appModule;
    public final ParentComponent parent;
    public ViewComponentModule networkModule;
    public Request requestBinder;
    public Source sourceBinder;
    public Config configBinder;

    public ComponentBuilder(ParentComponent parent, ComponentFactory factory) {
        this.parent = parent;
    }

    @Override
    public final ComponentBuilder2 setRequestBinder(Request value) {
        this.requestBinder = value;
        return this;
    }

    @Override
    public final ComponentBuilder2 setConfigBinder(Config config) {
        this.configBinder = config;
        return this;
    }

    @Override
    public final ComponentBuilder2 setSourceBinder(Source value) {
        this.sourceBinder = value;
        return this;
    }

    @Override
    public final Object build() {
        // No method in this class assigns appModule or networkModule, so callers set these public
        // fields before build(). Each is passed with its class to EcUtil.checkBuilderRequirement
        // before being handed on.
        EcUtil.checkBuilderRequirement(this.appModule, CoreModule.class);
        EcUtil.checkBuilderRequirement(this.networkModule, ViewComponentModule.class);
        // The three binders go in unchecked, so any whose setter was never called arrives as null.
        return new ComponentImpl(this.parent, new CacheModule(), new FormatterModule(), new NetworkClientModule(), new SerializerModule(), this.appModule, this.networkModule, new ClockModule(), this.requestBinder, this.sourceBinder, this.configBinder, null);
    }
}
