/*
 * Returns a new PagerChildFragmentFactory2 on every get call.
 */
package unnamed;

public final class PagerChildFragmentFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PagerChildFragmentFactory2();
    }
}
