/*
 * Passes packed state updates whose new half has a nonzero field at bits 12-14, the field that key
 * 204 writes in StartupState.
 */
package unnamed;

public final class StartupPhaseFilter implements ValuePredicate {
    public StartupPhaseFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        Long value = (Long) obj;
        int defaultFlags = StartupState.DEFAULT_FLAGS;
        return ((((int) (value.longValue() & 0xffffffffL)) >> 12) & 7) != 0;
    }
}
