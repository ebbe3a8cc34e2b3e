/*
 * Runs a scheduled config refresh as a background task. It resolves a ConfigFetcher through the
 * fields of the injected ConfigFetcherProvider and calls run synchronously. When run throws a
 * WrappedThrowableException, the failure is logged with its cause and mapped to a failure code;
 * any other exception propagates.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

public final class ConfigFetcherTaskRunner implements BackgroundTaskRunner {
    private final Provider configFetcherProvider;

    public ConfigFetcherTaskRunner(Provider configFetcherProvider) {
        this.configFetcherProvider = configFetcherProvider;
    }

    // Returns 0 when the refresh ran and 2 when it failed.
    @Override
    public final int runTask(Bundle bundle) {
        try {
            // Keeps the checked exception catchable in this block.
            if (false) {
                throw (WrappedThrowableException) null;
            }
            Provider configFetcherProvider = this.configFetcherProvider;
            // The injected Provider must be a ConfigFetcherProvider, or these casts throw
            // ClassCastException.
            CacheParams settings = (CacheParams) ((ConfigFetcherProvider) configFetcherProvider).settingsProvider.get();
            Provider configProvider = ((ConfigFetcherProvider) configFetcherProvider).fetcherProvider;
            InjectProvider configHandle = ((ConfigFetcherProvider) configFetcherProvider).extraProvider;
            boolean ready = settings.ready;
            ConfigFetcher configFetcher = (ConfigFetcher) configProvider.get();
            configFetcher.getClass();
            // Blocks until the fetch finishes; with ConfigFetcherImpl, a call on the main thread
            // throws IllegalStateException, which this catch does not handle.
            configFetcher.run();
            return 0;
        } catch (WrappedThrowableException wrappedThrowable) {
            // Logs through the shared Primes logger and passes the caught exception as the cause.
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Scheduled config refresh failed.",
                    "com/google/android/libraries/youtube/innertube/services/config/ConfigFetcherTaskRunner", "runTask",
                    '$', "ConfigFetcherTaskRunner.java", wrappedThrowable);
            return 2;
        }
    }
}
