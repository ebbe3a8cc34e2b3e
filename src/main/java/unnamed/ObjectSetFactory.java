/*
 * Provider returning a new, empty ObjectSet on every get() call.
 */
package unnamed;

public final class ObjectSetFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ObjectSet();
    }
}
