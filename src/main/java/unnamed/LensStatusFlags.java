/*
 * Two boolean status queries: whether something is ready and whether it is done.
 */
package unnamed;

public interface LensStatusFlags {
    boolean isReady();
    boolean isDone();
}
