/*
 * Holds one static provider that creates new AdRankValue instances on demand.
 */
package unnamed;

public final class AdRankValueHolder {
    public static final AdRankValueProvider factory = new AdRankValueProvider();
}
