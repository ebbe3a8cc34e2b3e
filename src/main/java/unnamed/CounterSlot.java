/*
 * Empty holder class whose two constructors both create identical stateless instances.
 */
package unnamed;

public final class CounterSlot {
    public CounterSlot() {}

    public CounterSlot(int ignored) {}
}
