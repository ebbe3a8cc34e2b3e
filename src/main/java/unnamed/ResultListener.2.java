package unnamed;

/**
 * Receives one string result. Implementations that are Views also get focus when the overlay
 * shows.
 */
public interface ResultListener {
	void onResult(String result);
}
