/*
 * Declares a source that hands out a bvjr snapshot and reports whether it is ready.
 */
package unnamed;

public interface ElementsStateSource {
    bvjr getSnapshot();

    boolean isReady();
}
