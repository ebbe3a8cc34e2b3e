package unnamed;

/**
 * Returns a new ItemListConverter5 on every get() call.
 */
public final class ItemListConverterFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new ItemListConverter5();
    }
}
