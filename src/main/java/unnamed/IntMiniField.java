/*
 * Writes one int into native memory: apply stores the inherited value, the first constructor
 * argument, at addr plus offset without byte swapping.
 */
package unnamed;

import libcore.io.Memory;

final class IntMiniField extends MiniTableField {

    private final int offset;

    public IntMiniField(int pointerOffset, int index, int offset) {
        super(pointerOffset, index);
        this.offset = offset;
    }

    @Override
    public final void apply(long addr) {
        Memory.pokeInt(addr + offset, value, false);
    }
}
