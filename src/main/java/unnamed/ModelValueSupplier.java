/*
 * Exposes the enabled state of the injected ElementsSettings as a Boolean; a supplier yielding any
 * other type makes get() throw ClassCastException.
 */
package unnamed;

public final class ModelValueSupplier implements Provider2 {
    private final InjectProvider supplier;

    public ModelValueSupplier(InjectProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        ElementsSettings elementsSettings = (ElementsSettings) this.supplier.get();
        int version = ThemeSupport.VERSION;
        return Boolean.valueOf(elementsSettings.isEnabled());
    }
}
