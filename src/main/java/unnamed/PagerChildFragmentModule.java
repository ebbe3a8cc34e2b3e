package unnamed;

/**
 * Holds one shared PagerChildFragmentProvider for injection.
 */
public final class PagerChildFragmentModule {
    public static final PagerChildFragmentProvider factory = new PagerChildFragmentProvider();
}
