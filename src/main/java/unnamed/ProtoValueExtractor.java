/*
 * Maps a loaded ServiceEntry to the current message in its data store's cache, for
 * ProtoSettingsStore's initial stream value.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoValueExtractor implements Scheduler3 {
	@Override
	public final Object apply(Object obj) {
		return (MessageLite) ((ServiceStore) ((ServiceEntry) obj).dataStore.cache).current();
	}
}
