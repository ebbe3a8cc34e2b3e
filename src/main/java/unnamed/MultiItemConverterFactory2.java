/*
 * Supplies a new MultiItemConverter2 on every get() call.
 */
package unnamed;

public final class MultiItemConverterFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new MultiItemConverter2();
    }
}
