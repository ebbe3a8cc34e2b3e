/*
 * An immutable pair of two ints, kept as first and second.
 */
package unnamed;

public final class IntFirstSecondPair {
    public final int first;
    public final int second;

    public IntFirstSecondPair(int firstInt, int secondInt) {
        first = firstInt;
        second = secondInt;
    }
}
