/*
 * Holds the storage, lazy clock and identity provider used for frequency capping, plus a shared
 * one-day window. It logs failures to persist impression records through the singleton logger,
 * with a fixed call-site description.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class FrequencyCapController {
    /**
     * 86,400,000 ms; timestamps older than this before the merge time are pruned by
     * ImpressionRecordMerger.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public final Clock3 storage;
    public final Lazy clock;
    public final IdentityProvider identityProvider;

    public FrequencyCapController(Clock3 storage, Lazy clock, IdentityProvider identityProvider) {
        this.storage = storage;
        this.clock = clock;
        this.identityProvider = identityProvider;
    }

    static void logStoreFailure(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to store impression records.",
                "com/google/android/libraries/youtube/rendering/ui/frequencycap/FrequencyCapController", "didShow", 'f',
                "FrequencyCapController.java", e);
    }
}
