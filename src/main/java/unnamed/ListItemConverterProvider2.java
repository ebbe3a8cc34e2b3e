/*
 * Supplies a new ListItemConverter2, which has no fields, on each get().
 */
package unnamed;

public final class ListItemConverterProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new ListItemConverter2();
    }
}
