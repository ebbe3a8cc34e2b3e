/*
 * Wraps an AdListener as a Value for class-keyed lookup.
 */
package unnamed;

public final class AdListenerValue extends Value {
    public AdListenerValue(AdListener adListener) {
        super(adListener);
    }
}
