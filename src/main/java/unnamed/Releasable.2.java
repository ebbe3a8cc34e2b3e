package unnamed;

/**
 * Single-method contract for objects that can be released.
 */
public interface Releasable {
    void release();
}
