/*
 * Holds one static provider that creates new AdCountValue instances on demand.
 */
package unnamed;

public final class AdCountValueHolder {
    public static final AdCountValueProvider factory = new AdCountValueProvider();
}
