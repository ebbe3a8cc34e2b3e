package unnamed;

/**
 * Marker listener type whose EMPTY constant is a shared no-op instance.
 */
public interface NonSkippableAdListener {
	NonSkippableAdListener EMPTY = new NoOpNonSkippableAdListener();
}
