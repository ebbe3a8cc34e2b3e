/*
 * Keeps one TrueBooleanFactory, created once during class initialization.
 */
package unnamed;

public final class TrueProviderHolder {
    public static final TrueBooleanFactory trueProvider;

    static {
        trueProvider = new TrueBooleanFactory();
    }
}
