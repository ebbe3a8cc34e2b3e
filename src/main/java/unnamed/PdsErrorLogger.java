/*
 * Logs each Throwable it receives at error level under the default tag; the Object overload casts
 * to Throwable first.
 */
package unnamed;

import android.util.Log;

public final class PdsErrorLogger implements ErrorAwareConsumer {

	@Override
	public final void accept(Object o) {
		String s = LogTags.defaultTag;
		Throwable t = (Throwable)o;
		Log.e(s, "Failed to update delayed event PDS", t);
	}

	@Override
	public final void accept(Throwable o) {
		String s = LogTags.defaultTag;
		Log.e(s, "Failed to update delayed event PDS", o);
	}

}
