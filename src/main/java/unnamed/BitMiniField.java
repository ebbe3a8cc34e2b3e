/*
 * Sets bits in one native byte: apply reads the byte at addr plus offset, ORs in value and writes
 * it back, so bits already set stay set.
 */
package unnamed;

import libcore.io.Memory;

final class BitMiniField extends MiniTableField {

    private final int offset;
    private final int value;

    public BitMiniField(int pointerOffset, int index, int offset, int value) {
        super(pointerOffset, index);
        this.offset = offset;
        this.value = value;
    }

    @Override
    public final void apply(long addr) {
        final long address = addr + offset;
        byte oldValue = Memory.peekByte(address);
        // For example, an old byte of 0x01 with value 0x04 becomes 0x05.
        byte newValue = (byte) (oldValue | value);
        Memory.pokeByte(address, newValue);
    }
}
