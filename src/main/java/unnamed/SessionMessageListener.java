/*
 * Forwards session messages to the manager's handler, so KeyStatusEventTask runs on that handler's
 * thread rather than the caller's.
 */
package unnamed;

import android.os.Handler;

public final class SessionMessageListener implements ProvisionListener {
	final DrmSessionManager host;

	public SessionMessageListener(DrmSessionManager host) {
		this.host = host;
	}

	@Override
	public final void onSessionMessage(byte[] keyId, int eventType) {
		// Null key ids are dropped, and so is event type 3, which KeyStatusEventTask would
		// otherwise turn into an error.
		if (keyId != null && eventType != 3) {
			DrmSessionManager owner = this.host;
			Handler handler = owner.handler;
			if (DebugFlags.debugEnabled) {
				handler.getClass();
			}
			owner.handler.post(new KeyStatusEventTask(this, keyId, eventType));
		}
	}
}
