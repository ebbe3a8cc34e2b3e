/*
 * Holds one shared PlaceholderHolderProvider instance for injection wiring.
 */
package unnamed;

public final class DefaultHolderProvider {
	public static final PlaceholderHolderProvider defaultHolder = new PlaceholderHolderProvider();
}
