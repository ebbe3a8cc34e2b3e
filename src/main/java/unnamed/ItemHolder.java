/*
 * Mutable holder with one public SlotItem field, null until assigned.
 */
package unnamed;

public final class ItemHolder {
    public SlotItem item;
}
