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

	MessageLite blockAndGetData();

	Observable2 observeData();
}
