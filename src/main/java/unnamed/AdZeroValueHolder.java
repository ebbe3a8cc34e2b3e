/*
 * Holds one static provider that creates new AdZeroValue instances on demand.
 */
package unnamed;

public final class AdZeroValueHolder {
    public static final AdZeroValueProvider factory = new AdZeroValueProvider();
}
