/*
 * Holds one static provider that creates new AdStringValue instances on demand.
 */
package unnamed;

public final class AdStringValueHolder {
    public static final AdStringValueProvider factory = new AdStringValueProvider();
}
