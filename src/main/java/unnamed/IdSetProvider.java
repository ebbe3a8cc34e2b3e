/*
 * Supplies a new IdSet each time get is called.
 */
package unnamed;

public final class IdSetProvider implements Provider2 {
    @Override
    public final Object get() {
        return new IdSet();
    }
}
