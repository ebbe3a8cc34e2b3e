/*
 * Fixed int array of (size + 1) * 2 slots, 8 for size 3, plus a count.
 */
package unnamed;

final class IntArrayBuffer {
    final int[] data;
    int count;

    public IntArrayBuffer(int size) {
        this.count = 0;
        int length = (size + 1) * 2;
        this.data = new int[length];
    }
}
