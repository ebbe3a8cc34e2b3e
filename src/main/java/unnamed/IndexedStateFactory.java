/*
 * Every get() creates a fresh IndexedState built with 0.
 */
package unnamed;

public final class IndexedStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new IndexedState(0);
    }
}
