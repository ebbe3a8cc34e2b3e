/*
 * Each get call returns a new ItemConverter4, a class with no fields.
 */
package unnamed;

public final class ItemConverterFactory4 implements Provider2 {
    @Override
    public final Object get() {
        return new ItemConverter4();
    }
}
