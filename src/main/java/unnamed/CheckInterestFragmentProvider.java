package unnamed;

public final class CheckInterestFragmentProvider implements bugp {
    @Override
    public final Object get() {
        // A new factory is returned on every call; none is cached.
        return new PagerChildFragmentFactory(0);
    }
}
