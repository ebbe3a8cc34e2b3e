/*
 * Provider2 that returns a new MutableSlot on every get call.
 */
package unnamed;

public final class MutableSlotFactory implements Provider2 {
    @Override
    public final Object get() {
        return new MutableSlot(0);
    }
}
