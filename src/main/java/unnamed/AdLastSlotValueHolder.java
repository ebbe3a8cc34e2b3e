/*
 * Holds one static provider that creates new AdLastSlotValue instances on demand.
 */
package unnamed;

public final class AdLastSlotValueHolder {
    public static final AdLastSlotValueProvider factory = new AdLastSlotValueProvider();
}
