/*
 * Returns a new ItemListConverter, which has no fields, on each get().
 */
package unnamed;

public final class ItemListConverterProvider implements Provider2 {
    @Override // unnamed.InstanceProvider
    public Object get() {
        return new ItemListConverter();
    }
}
