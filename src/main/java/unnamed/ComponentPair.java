package unnamed;

/**
 * Immutable pair of a ValueSupplier and a ComponentConfig. Neither is null-checked.
 */
public final class ComponentPair {
    public final ValueSupplier component;
    public final ComponentConfig config;

    public ComponentPair(ValueSupplier component, ComponentConfig config) {
        this.component = component;
        this.config = config;
    }
}
