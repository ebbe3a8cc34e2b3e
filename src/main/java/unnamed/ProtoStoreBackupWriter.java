/*
 * Final step of ProtoSettingsStore.updateData. It passes the message from the preceding step to
 * the store's updates.b and returns null, which becomes the update future's value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.MessageLite;

public final class ProtoStoreBackupWriter implements Function {
	public final ProtoSettingsStore store;

	public ProtoStoreBackupWriter(ProtoSettingsStore protoSettingsStore) {
		this.store = protoSettingsStore;
	}

	@Override
	public final Object apply(Object obj) {
		MessageLite messageLite = (MessageLite) obj;
		this.store.updates.b(messageLite);
		return null;
	}
}
