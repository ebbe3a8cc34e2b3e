/*
 * Holds a zero-length long array that LongHashSet uses as the initial slots of each new set.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

public final class EmptyLongArrays {

    public static final long[] EMPTY_GROUPS;

    static {
        LongHashSet set = new LongHashSet();
        set.size = 0;
        set.controlBytes = ScatterMapKt.EmptyGroup;
        long[] controlBytes = set.controlBytes;
        // Sets the lowest byte of the first word to 0xff in the ScatterMapKt.EmptyGroup array
        // itself, because set.controlBytes refers to that same array.
        controlBytes[0] = controlBytes[0] & ~0xffL | 0xffL;
        // EMPTY_GROUPS is still null while this initializer runs, so the new set's default slots
        // field is null until this line replaces it.
        set.slots = new long[0];
        EMPTY_GROUPS = new long[0];
    }
}
