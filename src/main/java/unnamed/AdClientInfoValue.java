/*
 * Wraps an AdClientInfo as a Value and stores the argument unchanged.
 */
package unnamed;

public final class AdClientInfoValue extends Value {
    public AdClientInfoValue(AdClientInfo adClientInfo) {
        super(adClientInfo);
    }
}
