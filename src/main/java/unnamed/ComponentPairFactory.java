/*
 * Supplies component pairs: each get() call pulls one value from each of two injected providers,
 * casts them to a supplier and a config, and wraps them in a new ComponentPair.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

public final class ComponentPairFactory implements Provider2 {
    private final InjectProvider componentProvider;
    private final InjectProvider stateProvider;

    public ComponentPairFactory(InjectProvider componentProvider, InjectProvider stateProvider) {
        this.componentProvider = componentProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        UntypedValueSupplier note = (UntypedValueSupplier)componentProvider.get();
        ComponentConfig config = (ComponentConfig)stateProvider.get();
        return new ComponentPair(note, config);
    }
}
