/*
 * Holds one shared DefaultValueHolderFactory so callers reuse a single provider.
 */
package unnamed;

public final class DefaultValueFactoriesHolder {
    public static final DefaultValueHolderFactory FACTORY = new DefaultValueHolderFactory();
}
