package unnamed;

/**
 * Returns a new PagerChildFragmentFactory3 on each get().
 */
public final class PagerChildFragmentProvider implements Provider2 {
    public PagerChildFragmentProvider() {}

    @Override
    public final Object get() {
        return new PagerChildFragmentFactory3();
    }
}
