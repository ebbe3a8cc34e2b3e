/*
 * Supplies a new ItemListConverter3 on every get call.
 */
package unnamed;

public final class ItemListConverterFactory implements Provider2 {

    @Override
    public final Object get() {
        return new ItemListConverter3();
    }
}
