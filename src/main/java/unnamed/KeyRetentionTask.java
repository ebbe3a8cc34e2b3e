/*
 * Runs on the manager's handler for a key expiration update. For each pending pool that matches
 * the key id and is in state 0, it logs the time left under "dkrt". It then dispatches the pending
 * event of the first session with that id, but only if that session has a handle.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeyRetentionTask implements Runnable {
	public final SessionHolder3 holder;
	public final byte[] keyId;
	public final long expirationTime;

	public KeyRetentionTask(SessionHolder3 holder, byte[] client, long expirationTime) {
		this.holder = holder;
		this.keyId = client;
		this.expirationTime = expirationTime;
	}

	@Override
	public final void run() {
		Iterator iterator = holder.host.pendingSessions.iterator();
		while (iterator.hasNext()) {
			byte[] keyId = this.keyId;
			DrmSessionPool pool = (DrmSessionPool) iterator.next();
			if (pool.matches(keyId) && pool.state == 0) {
				long expirationTime = this.expirationTime;
				EventLogger log = pool.eventLogger;
				String expiration;
				// Zero is logged as "never". Any other value becomes milliseconds from now, which
				// is negative once the time has passed.
				if (expirationTime == 0) {
					expiration = "never";
				} else {
					TimeSource clock = pool.clock;
					expiration = Long.toString(expirationTime - System.currentTimeMillis());
				}
				log.logValue("dkrt", expiration);
				for (DrmSession2 drmSession : (List<DrmSession2>) pool.sessions) {
					if (Arrays.equals(drmSession.sessionId, keyId)) {
						if (drmSession.sessionHandle != null) {
							drmSession.eventDispatcher.dispatch(drmSession.pendingEvent);
						}
						// Only the first session with an equal id is handled.
						break;
					}
				}
			}
		}
	}
}
