/*
 * Supplies a new ContentConverter on every get call, never a shared one.
 */
package unnamed;

public final class ContentConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ContentConverter();
    }
}
