/*
 * Checks a list of key statuses against each session whose id equals the key id, inside matching
 * pools in state 0. Any status code of 1 while the session is in state 4 moves it to state 3 and
 * reports a KeyStatusError with code 2.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LicenseResponseTask implements Runnable {
	public final LicenseSessionHolder holder;
	public final byte[] keyId;
	public final List keyStatuses;

	public LicenseResponseTask(LicenseSessionHolder holder, byte[] keyId, List keyStatuses) {
		this.holder = holder;
		this.keyId = keyId;
		this.keyStatuses = keyStatuses;
	}

	@Override
	public final void run() {
		Iterator iterator = holder.sessions.iterator();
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
						} else {
							for (KeyStatusEntry status : (List<KeyStatusEntry>) keyStatuses) {
								// After the first such error the session is in state 3, so later
								// entries with code 1 do not report again.
								if (status.statusCode == 1 && drmSession.state == 4) {
									drmSession.state = 3;
									drmSession.onSessionError(new KeyStatusError(), 2);
								}
							}
						}
						break;
					}
				}
			}
		}
	}
}
