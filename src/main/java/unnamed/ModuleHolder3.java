package unnamed;

import java.util.Set;

/**
 * Holds the listener registry, component, extension set and resolver of a module.
 */
public final class ModuleHolder3 {

    /**
     * All four fields are set once in the constructor and never reassigned.
     */
    public final ListenerRegistry7 listeners;
    public final DataSourceRunner factory;
    public final Set extensions;
    public final ExtensionResolver pool;

    public ModuleHolder3(
            ListenerRegistry7 listeners,
            DataSourceRunner factory,
            Set extensions,
            ExtensionResolver pool) {
        this.listeners = listeners;
        this.factory = factory;
        this.extensions = extensions;
        this.pool = pool;
    }
}
