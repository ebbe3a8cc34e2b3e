/*
 * The serial-write path of SharedPreferencesSettingsStore.updateData. It reads the current message
 * with the store's reader, applies the caller's mapper, copies the result into an editor with the
 * store's writer, and commits synchronously. Only a successful commit passes the new message to
 * updates.b. A false commit yields a failed future with IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class StoreWriteTask implements AsyncCallable {
	public final SharedPreferencesSettingsStore store;
	public final Mapper mapper;

	public StoreWriteTask(SharedPreferencesSettingsStore sharedPreferencesSettingsStore, Mapper mapper) {
		this.store = sharedPreferencesSettingsStore;
		this.mapper = mapper;
	}

	@Override
	public final ListenableFuture call() {
		ListenableFuture result;
		SharedPreferencesSettingsStore sharedPreferencesSettingsStore = this.store;
		Mapper reader = sharedPreferencesSettingsStore.reader;
		SharedPreferences preferences = sharedPreferencesSettingsStore.preferences;
		SharedPreferences.Editor editor = preferences.edit();

		// Exceptions from reader, mapper or writer are not caught here and propagate out of call.
		MessageLite messageLite = (MessageLite) reader.apply(preferences);
		MessageLite messageLite2 = (MessageLite) this.mapper.apply(messageLite);
		sharedPreferencesSettingsStore.writer.apply(editor, messageLite2);

		if (editor.commit()) {
			sharedPreferencesSettingsStore.updates.b(messageLite2);
			result = Futures.immediateFuture(null);
		} else {
			IllegalStateException illegalStateException = new IllegalStateException("Failed to store data to SharedPreferences");
			result = Futures.immediateFailedFuture(illegalStateException);
		}

		return result;
	}
}
