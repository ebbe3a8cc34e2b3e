/*
 * Declares one query telling whether an implementing object has finished.
 */
package unnamed;

public interface Completable2 {
    boolean isComplete();
}
