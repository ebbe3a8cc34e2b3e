/*
 * Class loading fills two BooleanState flag sets with fixed numbers and marks each dirty. ZERO
 * gives other classes, such as ConfigKey, a field to read that triggers this block.
 */
package unnamed;

public final class ReservedFieldBits {

    public static final int ZERO;

    // Builds and seals two flag sets; the sets themselves are not kept.
    static {
        ZERO = 0;
        final BooleanState oneState = new BooleanState();
        final int[] one = {16, 17, 18, 21, 22, 23, 28, 30};
        for (int i : one) {
            // Every append is guarded, so adding to a state already marked dirty throws
            // IllegalStateException.
            if (oneState.dirty) {
                throw new IllegalStateException();
            }
            oneState.flags.append(i, true);
        }
        if (oneState.dirty) {
            throw new IllegalStateException();
        }
        // Once marked dirty, any later append through the same guard would throw.
        oneState.dirty = true;

        final BooleanState twoState = new BooleanState();
        // With the first list, this covers each number from 1 to 35 exactly once. These 27 values
        // are appended in the order written, not sorted.
        final int[] two = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35, 27, 29, 32};
        for (int i : two) {
            if (twoState.dirty) {
                throw new IllegalStateException();
            }
            twoState.flags.append(i, true);
        }
        if (twoState.dirty) {
            throw new IllegalStateException();
        }
        twoState.dirty = true;
    }
}
