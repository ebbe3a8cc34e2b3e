package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

/**
 * Immutable pair of a UntypedValueSupplier and a ComponentConfig. Neither is null-checked.
 */
public final class ComponentPair {
    public final UntypedValueSupplier component;
    public final ComponentConfig config;

    public ComponentPair(UntypedValueSupplier component, ComponentConfig config) {
        this.component = component;
        this.config = config;
    }
}
