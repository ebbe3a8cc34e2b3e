/*
 * Immutable holder of two ints, start and end; nothing checks that start does not exceed end.
 */
package unnamed;

final class IntPair {
    public final int start;
    public final int end;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
