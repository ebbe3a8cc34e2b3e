/*
 * Immutable pair of a start and a length; the constructor takes start first.
 */
package unnamed;

final class StartLengthPair {
    public final int length;
    public final int start;

    public StartLengthPair(int i, int i2) {
        this.start = i;
        this.length = i2;
    }
}
