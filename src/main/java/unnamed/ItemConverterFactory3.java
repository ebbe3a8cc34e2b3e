/*
 * Supplies a new ItemConverter3, which has no fields, on every get call.
 */
package unnamed;

public final class ItemConverterFactory3 implements Provider2 {
    @Override
    public final Object get() {
        return new ItemConverter3();
    }
}
