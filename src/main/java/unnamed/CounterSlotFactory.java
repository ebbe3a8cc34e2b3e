/*
 * Provider2 that returns a new CounterSlot on every get call.
 */
package unnamed;

public final class CounterSlotFactory implements Provider2 {
    @Override
    public final Object get() {
        return new CounterSlot(0);
    }
}
