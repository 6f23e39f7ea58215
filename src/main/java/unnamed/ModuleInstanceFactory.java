/*
 * Supplies one fixed module instance on every get call, failing if that instance is null.
 */
package unnamed;

import java.util.Objects;

public final class ModuleInstanceFactory implements Provider2 {
    public final ProvidedModule moduleInstance;

    public ModuleInstanceFactory(ProvidedModule module) {
        this.moduleInstance = module;
    }

    @Override
    public final Object get() {
        ProvidedModule module = this.moduleInstance;
        // A null module is only detected here, at get time, not at construction.
        Objects.requireNonNull(module);
        return module;
    }
}
