package unnamed;

import javax.inject.Provider;

/**
 * Provides the listener registry held by a {@link ModuleHolder3}.
 */
public final class ModuleProvider implements Provider {

    public final ModuleHolder3 module;

    public ModuleProvider(ModuleHolder3 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns the same registry on every call, shared with the module.
        return module.listeners;
    }
}
