/*
 * Supplies a new TitleRowConverter on every get() call.
 */
package unnamed;

public final class TitleRowConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new TitleRowConverter();
    }
}
