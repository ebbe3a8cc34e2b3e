package unnamed;

import java.util.Random;

/**
 * Callback for the flag snapshot commit; only a failure is logged.
 */
public final class CommitCallback implements bbhd {
	@Override
	public final void eo(final Throwable th) {
		RandomSource.logError("%s: Failed to commitToFlagSnapshot: %s", "MobileDataDownloadBuilder", th);
	}

	@Override
	public final void ep(final Object unused) {
		// A successful result is ignored.
		Random random = RandomSource.random;
	}
}
