/*
 * Supplies a new, stateless SectionConverter5 on every get call.
 */
package unnamed;

public final class SectionConverterFactory2 implements Provider2 {
    public SectionConverterFactory2() {
        super();
    }

    @Override
    public final Object get() {
        return new SectionConverter5();
    }
}
