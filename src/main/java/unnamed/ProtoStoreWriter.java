/*
 * Final step of JetpackSettingsStore.updateData. It passes the message from the completed write to
 * the store's updates.b and returns null, which becomes the update future's value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.MessageLite;

public final class ProtoStoreWriter implements Function {
	public final JetpackSettingsStore store;

	public ProtoStoreWriter(JetpackSettingsStore jetpackSettingsStore) {
		this.store = jetpackSettingsStore;
	}

	@Override
	public final Object apply(Object obj) {
		MessageLite messageLite = (MessageLite) obj;
		this.store.updates.b(messageLite);
		return null;
	}
}
