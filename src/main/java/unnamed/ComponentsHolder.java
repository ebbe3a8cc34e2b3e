package unnamed;

/**
 * The holder ComponentsHolderFactory builds over the app components and a value supplier. No
 * caller reads either back, so it keeps neither.
 */
public final class ComponentsHolder {
    public ComponentsHolder(AppComponents appComponents, UntypedValueSupplier valueSupplier) {
    }
}
