/*
 * Restores tokens persisted to disk into a StartupTokenStore. It turns each token's remaining
 * lifetime into an absolute expiry in the store clock's milliseconds, and skips tokens that have
 * expired or whose id the store already holds. An empty or null record is a no-op, and the
 * function always returns null.
 */
package unnamed;

import com.google.common.base.Function;
import android.util.Log;

import j$.time.Duration;
import j$.util.Collection$_EL;

import java.util.Map;

public final class DiskTokenLoader implements Function {
    public final StartupTokenStore owner;

    public DiskTokenLoader(StartupTokenStore startupTokenStore) {
        this.owner = startupTokenStore;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        TimestampMessage persisted = (TimestampMessage) obj;
        if (persisted != null && persisted.localTokens.size() != 0) {
            StartupTokenStore startupTokenStore = this.owner;
            // Holding the store's lock makes the duplicate check and the put atomic against other
            // users of the token map.
            synchronized (startupTokenStore.lock) {
                TimeSource clock = startupTokenStore.clock;
                // Seconds elapsed since the write. For example, written at second 1000 and read at
                // second 1060 gives 60.
                long secondsSincePersistence = clock.now().minusSeconds(persisted.writeTimeSeconds).getEpochSecond();
                // A write time in the future means the clock moved backwards, so nothing from disk
                // can be trusted and every token is dropped.
                if (clock.now().getEpochSecond() < persisted.writeTimeSeconds || secondsSincePersistence < 0) {
                    Log.w(LogTags.defaultTag, "InnerTube token write time is invalid. Ignoring tokens from disk.", null);
                } else {
                    for (StatusMessage2 statusMessage : persisted.localTokens) {
                        // The captured seconds are compared as a lifetime. With 300 captured and
                        // 60 elapsed, the token is kept and expires at millis() + 240000. With 60
                        // captured and 60 elapsed, it is dropped.
                        if (statusMessage.capturedAtSeconds > secondsSincePersistence) {
                            int i = statusMessage.id;
                            Map tokens = startupTokenStore.tokens;
                            // A token already in memory with the same id wins over the disk copy.
                            if (!Collection$_EL.stream(tokens.keySet()).anyMatch(new TargetIdPredicate(i))) {
                                tokens.put(statusMessage, clock.millis() + Duration.ofSeconds(statusMessage.capturedAtSeconds - secondsSincePersistence).toMillis());
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
