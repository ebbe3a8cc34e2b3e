/*
 * Supplies a fresh AdLastSlotValue, starting at "-1", on each get call.
 */
package unnamed;

public final class AdLastSlotValueProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AdLastSlotValue();
    }
}
