/*
 * Supplies a new FooterConverter2 on every get() call, with no caching.
 */
package unnamed;

public final class FooterConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new FooterConverter2();
    }
}
