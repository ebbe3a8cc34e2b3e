/*
 * Holds one static provider that creates new AdLabelValue instances on demand.
 */
package unnamed;

public final class AdLabelValueHolder {
    public static final AdLabelValueProvider factory = new AdLabelValueProvider();
}
