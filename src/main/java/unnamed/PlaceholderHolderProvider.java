/*
 * Returns a new PlaceholderHolder on each get().
 */
package unnamed;

public final class PlaceholderHolderProvider implements Provider2 {
	@Override
	public final Object get() {
		return new PlaceholderHolder(0);
	}
}
