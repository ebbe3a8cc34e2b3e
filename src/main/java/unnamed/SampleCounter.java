/*
 * Holds a fixed capacity plus read, write and marked counters, all starting at zero.
 */
package unnamed;

public final class SampleCounter {
    public final int capacity;
    public int readCount = 0;
    public int writeCount = 0;
    public int markedCount = 0;

    public SampleCounter(int capacity) {
        this.capacity = capacity;
    }
}
