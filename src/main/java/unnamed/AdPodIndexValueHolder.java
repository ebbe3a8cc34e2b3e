/*
 * Holds one static provider that creates new AdPodIndexValue instances on demand.
 */
package unnamed;

public final class AdPodIndexValueHolder {
    public static final AdPodIndexValueProvider factory = new AdPodIndexValueProvider();
}
