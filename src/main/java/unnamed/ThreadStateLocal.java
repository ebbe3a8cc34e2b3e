/*
 * A ThreadLocal whose first get on each thread returns a new ThreadState.
 */
package unnamed;

public final class ThreadStateLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new ThreadState();
    }
}
