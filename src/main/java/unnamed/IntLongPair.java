/*
 * Immutable pair of an int and a long, set once.
 */
package unnamed;

public final class IntLongPair {
    public final int first;
    public final long second;

    public IntLongPair(int first, long second) {
        this.first = first;
        this.second = second;
    }
}
