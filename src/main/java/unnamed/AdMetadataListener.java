package unnamed;

/**
 * Receives named metadata values with a URL, and metadata timed to a position.
 */
public interface AdMetadataListener {
	void onMetadata(String name, String value, String url);
	void onTimedMetadata(long time, String url);
}
