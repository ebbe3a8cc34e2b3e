/*
 * Holds one static provider that creates new EmptyAdValue instances on demand.
 */
package unnamed;

public final class AdEmptyValueHolder {
    public static final AdEmptyValueProvider factory = new AdEmptyValueProvider();
}
