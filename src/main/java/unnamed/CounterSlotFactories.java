/*
 * Holds one CounterSlotFactory instance in a static final field.
 */
package unnamed;

public final class CounterSlotFactories {
    public static final CounterSlotFactory counterFactory = new CounterSlotFactory();
}
