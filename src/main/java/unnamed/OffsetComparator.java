/*
 * Reads an int key for a ProtoIndexingSpan from four bytes at offset 12 past its native pointer.
 */
package unnamed;

import java.util.function.ToIntFunction;

import libcore.io.Memory;

public final class OffsetComparator implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return Memory.peekInt(((ProtoIndexingSpan) obj).pointer + 12L, false);
    }
}
