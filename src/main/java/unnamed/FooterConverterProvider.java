/*
 * Supplies a new footer converter on every get call.
 */
package unnamed;

public final class FooterConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new FooterConverter();
    }
}
