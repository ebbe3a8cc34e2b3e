package unnamed;

/**
 * Returns a new ItemListConverter, which has no fields, on each get().
 */
public final class ItemListConverterProvider implements InstanceFactory {
    @Override // unnamed.InstanceProvider
    public Object get() {
        return new ItemListConverter();
    }
}
