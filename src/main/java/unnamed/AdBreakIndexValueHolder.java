/*
 * Holds one static provider that creates new AdBreakIndexValue instances on demand.
 */
package unnamed;

public final class AdBreakIndexValueHolder {
    public static final AdBreakIndexValueProvider factory = new AdBreakIndexValueProvider();
}
