/*
 * On every get, asks the provider for a ComponentModule and wraps its component field in a new
 * ModuleWrapper, so each call returns a separate wrapper.
 */
package unnamed;

public final class ModuleWrapperFactory implements InstanceFactory {
    public final InstanceProvider<ComponentModule> moduleProvider;

    public ModuleWrapperFactory(InstanceProvider<ComponentModule> provider) {
        this.moduleProvider = provider;
    }

    @Override
    public final Object get() {
        ComponentModule module = this.moduleProvider.get();
        return new ModuleWrapper(module.component);
    }
}
