/*
 * Collects optional targeting, loading and event modules through chained setters, then builds an
 * AdComponentImpl from them and the parent component. viewModel, presenter and router have no
 * setters here and are assigned through their public fields before build. Adapter, signal,
 * renderer, listener and config modules are created fresh on every build.
 */
package unnamed;

public final class ComponentBuilder3 implements AdComponentBuilder
{
  public final ParentComponent parentComponent;
  public ViewModelModule viewModel;
  public ViewComponentModule presenter;
  public RouterModule router;
  public TargetingModule targetingModule;
  public LoadingModule loadingModule;
  public EventModule eventModule;
  
  public ComponentBuilder3(ParentComponent parent, ParentComponentMarker marker) {
    parentComponent = parent;
  }
  
  @Override
  public final AdComponentBuilder setTargetingModule(TargetingModule targetingModule) {
    this.targetingModule = targetingModule;
    return this;
  }
  
  @Override
  public final AdComponentBuilder setEventModule(EventModule eventModule) {
    this.eventModule = eventModule;
    return this;
  }
  
  @Override
  public final AdComponentBuilder setLoadingModule(LoadingModule loadingModule) {
    this.loadingModule = loadingModule;
    return this;
  }
  
  @Override
  public final Object create() {
    return build();
  }
  
  public final AdComponent build() {
    // The three required modules are checked before construction. Targeting, loading and event
    // modules are passed on unchecked and may be null.
    EcUtil.checkBuilderRequirement(viewModel, ViewModelModule.class);
    EcUtil.checkBuilderRequirement(presenter, ViewComponentModule.class);
    EcUtil.checkBuilderRequirement(router, RouterModule.class);
    return new AdComponentImpl(parentComponent, new AdapterModule(), new SignalModule(), new RendererModule(), new ListenerModule(), viewModel, presenter, new ConfigModule(), router, targetingModule, loadingModule, eventModule, null);
  }
}
