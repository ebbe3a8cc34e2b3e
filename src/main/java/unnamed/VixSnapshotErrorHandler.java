/*
 * Serves as the fallback of the Futures.catching stage in getInnerTubeBaseUri. It receives the
 * caught Exception, passes it to the logger with a fixed message, and yields false.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Function;

public final class VixSnapshotErrorHandler implements Function {
	@Override
	public final Object apply(Object obj) {
		((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i((Exception) obj)).j("com/google/android/libraries/youtube/innertube/config/ProtoDataStoreApiaryEnvironment", "isVixSnapshotSet", 175, "ProtoDataStoreApiaryEnvironment.java")).q("Failed to read vix snapshot.");
		// false sends EnvironmentSwitchFunction down the environment lookup branch instead of the
		// AUTOPUSH URI.
		return false;
	}
}
