package unnamed;

/**
 * Immutable pair of ints, compared by identity only.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int firstInt, int secondInt) {
        first = firstInt;
        second = secondInt;
    }
}
