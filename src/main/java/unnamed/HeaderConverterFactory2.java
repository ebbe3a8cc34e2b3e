/*
 * Supplies a new HeaderConverter4 on every get() call.
 */
package unnamed;

public final class HeaderConverterFactory2 implements Provider2 {

    @Override
    public final Object get() {
        return new HeaderConverter4();
    }
}
