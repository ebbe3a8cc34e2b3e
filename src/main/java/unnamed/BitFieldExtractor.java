/*
 * Maps a packed state update to one field of its new, lower 32-bit half.
 */
package unnamed;

public final class BitFieldExtractor implements Scheduler3 {
    public final int bitField;

    public BitFieldExtractor(int bitField) {
        this.bitField = bitField;
    }

    @Override
    public final Object apply(Object obj) {
        Long value = (Long) obj;
        int defaultFlags = StartupState.DEFAULT_FLAGS;
        // bitField uses the same encoding as updateFlags; e.g. 130 yields (value >> 2) & 3.
        return Integer.valueOf((((int) (value & 0xffffffffL)) >> (this.bitField & 0x3F)) &
                ((1 << (this.bitField >> 6)) - 1));
    }
}
