/*
 * Supplies a fresh AdFormatValue, starting at the default mode, on each get call.
 */
package unnamed;

public final class AdFormatValueProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AdFormatValue();
    }
}
