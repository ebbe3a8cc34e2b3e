/*
 * Holds one shared provider instance that yields check-interest fragment factories.
 */
package unnamed;

public final class CheckInterestFactories {
    public static final CheckInterestFragmentProvider checkInterestFactory = new CheckInterestFragmentProvider();
}
