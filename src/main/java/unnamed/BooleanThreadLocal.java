/*
 * Per-thread flag that reads Boolean.FALSE on each thread until set.
 */
package unnamed;

final class BooleanThreadLocal extends ThreadLocal {
    final protected Object initialValue() {
        return Boolean.FALSE;
    }

    public BooleanThreadLocal() {
    }
}
