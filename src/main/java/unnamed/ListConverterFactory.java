/*
 * Each get call returns a new ListConverter3, a class with no fields.
 */
package unnamed;

public final class ListConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ListConverter3();
    }
}
