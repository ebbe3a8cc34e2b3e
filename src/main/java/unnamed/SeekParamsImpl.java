/*
 * Immutable value holding a seek request. Equality and hashing use the position, mode and source.
 * toString prints the mode by name and the source as its integer value.
 */
package unnamed;

final class SeekParamsImpl extends SeekParams {
    public final long positionMs;
    private final int seekMode;
    private final SeekSource seekSource;
    
    public SeekParamsImpl(final long positionMs, final int seekMode, final SeekSource seekSource) {
        this.positionMs = positionMs;
        this.seekMode = seekMode;
        this.seekSource = seekSource;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o != this) {
            // Any SeekParams subtype can match, because it is compared through its getters; the
            // same reference returns true without reading any fields.
            if (o instanceof SeekParams) {
                final SeekParams seekParams = (SeekParams)o;
                if (this.positionMs == seekParams.getPositionMs() && this.seekMode == seekParams.getSeekMode() && this.seekSource.equals(seekParams.getSeekSource())) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final long getPositionMs() {
        return this.positionMs;
    }
    
    @Override
    public final int getSeekMode() {
        return this.seekMode;
    }
    
    @Override
    public final SeekSource getSeekSource() {
        return this.seekSource;
    }
    
    @Override
    public final int hashCode() {
        final long positionMs = this.positionMs;
        // 0xF4243 equals 1000003, the multiplier used here. Folding the high and low halves of the
        // long gives an int, which is XORed with it and then mixed in turn with the mode and the
        // source hash. For example, positionMs 5 folds to 5, and 5 ^ 1000003 is 1000006 before the
        // first multiplication.
        return (((int)(positionMs >>> 32 ^ positionMs) ^ 0xF4243) * 1000003 ^ this.seekMode) * 1000003 ^ this.seekSource.hashCode();
    }
    
    @Override
    public final String toString() {
        final int seekMode = this.seekMode;
        String s;
        // Modes 1 to 4 map to DEFAULT, SEEK_CLOSEST, SEEK_CLOSEST_SYNC and SEEK_NEXT_SYNC. Any
        // other value, including 0, prints as SEEK_PREVIOUS_SYNC.
        if (seekMode != 1) {
            modeName: {
                if (seekMode != 2) {
                    if (seekMode != 3) {
                        if (seekMode != 4) {
                            s = "SEEK_PREVIOUS_SYNC";
                            break modeName;
                        }
                        s = "SEEK_NEXT_SYNC";
                        break modeName;
                    }
                    else {
                        s = "SEEK_CLOSEST_SYNC";
                        break modeName;
                    }
                }
                else {
                    s = "SEEK_CLOSEST";
                }
            }
        }
        else {
            s = "DEFAULT";
        }
        final long positionMs = this.positionMs;
        final SeekSource seekSource = this.seekSource;
        final int value = seekSource.value;
        final StringBuilder sb = new StringBuilder();
        sb.append("SeekParams{positionMs=");
        sb.append(positionMs);
        sb.append(", seekMode=");
        sb.append(s);
        sb.append(", seekSource=");
        // The source is printed as its integer value and not through its own toString.
        sb.append(Integer.toString(value));
        sb.append("}");
        return sb.toString();
    }
}
