/*
 * Mutable holder for one public int count, which starts at zero.
 */
package unnamed;

public final class WakeLockCounter {
    public int count;

    public WakeLockCounter() {}

    public WakeLockCounter(int value) {}
}
