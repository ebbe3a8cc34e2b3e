/*
 * Holds one static provider that creates new AdPlayingValue instances on demand.
 */
package unnamed;

public final class AdPlayingValueHolder {
    public static final AdPlayingValueProvider factory = new AdPlayingValueProvider();
}
