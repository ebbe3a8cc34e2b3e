package unnamed;

/**
 * Marker listener type whose EMPTY constant is a shared no-op instance.
 */
public interface PlayButtonListener {
	PlayButtonListener EMPTY = new NoOpPlayButtonListener();
}
