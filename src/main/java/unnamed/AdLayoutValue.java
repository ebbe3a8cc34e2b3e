/*
 * Wraps an AdLayout as a Value keyed by this class.
 */
package unnamed;

public final class AdLayoutValue extends Value {
    public AdLayoutValue(AdLayout adLayout) {
        super(adLayout);
    }
}
