/*
 * Supplies a new ItemConverter on every get call.
 */
package unnamed;

public final class ItemConverterFactory implements Provider2 {

    @Override
    public final Object get() {
        return new ItemConverter();
    }
}
