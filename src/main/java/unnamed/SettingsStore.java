package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/**
 * Shared interface of the settings stores. observeData emits the current message and later
 * updates.
 */
public interface SettingsStore {
	ListenableFuture getData();

	/** The current data, under the name the playability policies and CachedSettingsStore use. */
	default ListenableFuture read() {
		return getData();
	}

	ListenableFuture updateData(Mapper mapper);

	/**
	 * Clears the store: updateData with a mapper that gives the stored message's empty instance
	 * (PlaybackController5 passes a ClearStorageRequest).
	 */
	default ListenableFuture clear(Mapper mapper) {
		return updateData(mapper);
	}

	/** updateData under the name PlatypusMetadataStore calls. */
	default ListenableFuture update(Mapper mapper) {
		return updateData(mapper);
	}

	MessageLite blockAndGetData();

	Observable2 observeData();
}
