/*
 * An empty per-thread state object, created fresh for each thread by ThreadStateLocal.
 */
package unnamed;

public final class ThreadState {
    public ThreadState() {
    }
}
