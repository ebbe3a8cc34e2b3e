package unnamed;

/**
 * Per-layout ad state bytes and a nullable Boolean flag, plus listener registration.
 */
public interface AdSignalStore {
	BytePayload getAdState(String layoutId);
	Boolean getAdFlag(String id);
	void addListener(AdIdListener adIdListener);
	void removeListener(AdIdListener adIdListener);
	void clear();
}
