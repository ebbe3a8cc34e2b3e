/*
 * Supplies a new SubsectionConverter, which has no fields, on every get call.
 */
package unnamed;

public final class SubsectionConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SubsectionConverter();
    }
}
