/*
 * Reports the outcome of a flag snapshot commit: a failure is logged with its throwable, and
 * success is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Random;

public final class CommitCallback implements FutureCallback {
	@Override
	public final void onFailure(final Throwable th) {
		RandomSource.logError("%s: Failed to commitToFlagSnapshot: %s", "MobileDataDownloadBuilder", th);
	}

	@Override
	public final void onSuccess(final Object unused) {
		Random random = RandomSource.random;
	}
}
