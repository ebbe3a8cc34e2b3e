/*
 * Applies a key status event to each session whose id equals the key id, within pending pools that
 * match and are in state 0. Sessions in any state other than 3 or 4 ignore it. Type 1 moves the
 * session to state 3 and queues it in its key set store, starting a request at once only when the
 * store has no current session. Type 2 updates the keys. Type 3 reports an error for a session in
 * state 4.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeyStatusEventTask implements Runnable {
	public final SessionMessageListener holder;
	public final byte[] keyId;
	public final int eventType;

	public KeyStatusEventTask(SessionMessageListener holder, byte[] keyId, int eventType) {
		this.holder = holder;
		this.keyId = keyId;
		this.eventType = eventType;
	}

	@Override
	public final void run() {
		Iterator iterator = holder.host.pendingSessions.iterator();
		while (iterator.hasNext()) {
			byte[] keyId = this.keyId;
			DrmSessionPool pool = (DrmSessionPool) iterator.next();
			if ((pool.matches(keyId)) && pool.state == 0) {
				List list = (List) pool.sessions;
				for (DrmSession2 drmSession : (List<DrmSession2>) list) {
					if (Arrays.equals(drmSession.sessionId, keyId)) {
						int state = drmSession.state;
						if (state != 3 && state != 4) {
							break;
						}
						int i = this.eventType;
						if (i == 1) {
							drmSession.state = 3;
							KeySetStore store;
							store = drmSession.keySetStore;
							store.queue.add(drmSession);
							// While another session is current, this one only waits in the queue.
							if (store.current == null) {
								store.current = drmSession;
								drmSession.startRequest();
							}
						} else if (i == 2) {
							drmSession.updateKeys(false);
						} else if (i == 3 && state == 4) {
							drmSession.state = 3;
							drmSession.onSessionError(new KeyStatusError(), 2);
						}
						break;
					}
				}
			}
		}
	}
}
