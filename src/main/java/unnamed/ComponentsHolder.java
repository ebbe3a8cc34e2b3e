package unnamed;

/**
 * Holds the app components together with the value supplier it was built with (see
 * ComponentsHolderFactory).
 */
public final class ComponentsHolder {
    public final AppComponents appComponents;
    public final UntypedValueSupplier valueSupplier;

    public ComponentsHolder(AppComponents appComponents, UntypedValueSupplier valueSupplier) {
        this.appComponents = appComponents;
        this.valueSupplier = valueSupplier;
    }
}
