/*
 * Holds one shared PagerChildFragmentFactoryProvider as a static constant.
 */
package unnamed;

public final class PagerFactories {
    public static final PagerChildFragmentFactoryProvider FACTORY = new PagerChildFragmentFactoryProvider();
}
