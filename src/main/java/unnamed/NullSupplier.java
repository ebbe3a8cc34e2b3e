/*
 * Always returns null; as PanelLogging's default loggerProvider it makes both state loggers skip.
 */
package unnamed;

public final class NullSupplier implements UntypedValueSupplier {
    @Override
    public final Object get() {
        int unsetValue = PanelLogging.unsetValue;
        return null;
    }
}
