/*
 * Wraps an AdBreakSource2 as a Value and stores a null argument unchanged.
 */
package unnamed;

public final class AdBreakSourceValue extends Value {
    public AdBreakSourceValue(AdBreakSource2 adBreakSource2) {
        super(adBreakSource2);
    }
}
