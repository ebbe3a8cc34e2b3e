/*
 * Provider that builds a new PagerChildFragmentFactory5 on every get() call.
 */
package unnamed;

public final class PagerChildFragmentFactoryProvider3 implements Provider2 {
    @Override
    public final Object get() {
        return new PagerChildFragmentFactory5();
    }
}
