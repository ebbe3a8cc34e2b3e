/*
 * Supplies a fresh AdBreakIndexValue, with its index at -1, on each get call.
 */
package unnamed;

public final class AdBreakIndexValueProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AdBreakIndexValue();
    }
}
