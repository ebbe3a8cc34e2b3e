/*
 * Wraps an AdBreakPosition so it can be stored as a Value.
 */
package unnamed;

public final class AdBreakPositionValue extends Value {
    public AdBreakPositionValue(AdBreakPosition adBreakPosition) {
        super(adBreakPosition);
    }
}
