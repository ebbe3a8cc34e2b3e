package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

/**
 * Immutable pair of a UntypedValueSupplier and a ComponentConfig. Neither is null-checked.
 */
public final class ComponentPair {
    public final UntypedValueSupplier component;
    public final ComponentConfig config;
    /** The component supplier under the name some callers read (the pair's first element). */
    public final UntypedValueSupplier first;
    /** The component supplier under the name other callers read (the pair's value supplier). */
    public final UntypedValueSupplier value;

    public ComponentPair(UntypedValueSupplier component, ComponentConfig config) {
        this.component = component;
        this.first = component;
        this.value = component;
        this.config = config;
    }
}
