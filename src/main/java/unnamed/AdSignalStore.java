package unnamed;

import com.google.protobuf.ByteString;

/**
 * Gives per-layout ad state bytes and an optional flag, and notifies ad id listeners.
 */
public interface AdSignalStore {
	ByteString getAdState(String layoutId);
	Boolean getAdFlag(String id);
	void addListener(AdIdListener adIdListener);
	void removeListener(AdIdListener adIdListener);
	void clear();
}
