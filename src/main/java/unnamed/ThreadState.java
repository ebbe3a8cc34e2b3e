package unnamed;

/**
 * Has no fields. ThreadStateLocal creates one instance per thread.
 */
final class ThreadState {
    public ThreadState() {
    }
}
