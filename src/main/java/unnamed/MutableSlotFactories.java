/*
 * Holds one MutableSlotFactory instance in a static final field.
 */
package unnamed;

public final class MutableSlotFactories {
    public static final MutableSlotFactory slotFactory = new MutableSlotFactory();
}
