/*
 * Pairs a Handler with the list of pools that LicenseResponseTask scans.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class LicenseSessionHolder {
	public final Handler handler;
	public final List sessions;

	public LicenseSessionHolder(Handler handler, List sessions) {
		this.handler = handler;
		this.sessions = sessions;
	}
}
