/*
 * Holds one shared PagerChildFragmentFactoryProvider3 so all users share a single provider.
 */
package unnamed;

public final class PagerChildFragmentFactoryHolder {
    public static final PagerChildFragmentFactoryProvider3 INSTANCE = new PagerChildFragmentFactoryProvider3();
}
