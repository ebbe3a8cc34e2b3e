/*
 * A single-method interface for objects that free their resources in release.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
