/*
 * Each get call returns a new PagerChildFragmentFactory.
 */
package unnamed;

public final class CheckInterestFragmentProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PagerChildFragmentFactory(0);
    }
}
