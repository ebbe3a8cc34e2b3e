package unnamed;

/**
 * Lets AdMetadataListener instances register for metadata and later unregister.
 */
public interface AdMetadataSource {
	void addListener(AdMetadataListener adBreakListener);
	void removeListener(AdMetadataListener adBreakListener);
}
