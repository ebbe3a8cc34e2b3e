/*
 * Returns a new HeaderConverter2 on every get call and keeps no state.
 */
package unnamed;

public final class HeaderConverterProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new HeaderConverter2();
    }
}
