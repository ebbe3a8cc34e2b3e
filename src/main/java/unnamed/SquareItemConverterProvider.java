/*
 * Supplies a new SquareItemConverter, which has no fields, on every get().
 */
package unnamed;

public final class SquareItemConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SquareItemConverter();
    }
}
