package unnamed;

import java.util.Collection;
import java.util.Locale;

/**
 * Records skip-silence toggles for every coordinator session. It appends an "sks" entry only to
 * loggers whose stored flag differs from the new value. It stores the new value first, so a
 * repeated state is not logged again.
 */
public final class SkipSilenceListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public SkipSilenceListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        boolean z = ((SkipSilenceState) obj).enabled;
        for (EventLogger3 eventLogger3 : (Collection<EventLogger3>) this.coordinator.sessions.values()) {
            if (z != eventLogger3.skipSilenceEnabled) {
                eventLogger3.skipSilenceEnabled = z;
                Clock3 clock3 = eventLogger3.clock;
                long j = eventLogger3.startTimeMs;
                long elapsed = 0L;
                Locale locale = Locale.US;
                // A negative start time leaves elapsed at 0.
                if (j >= 0L) {
                    elapsed = clock3.now() - j;
                }
                String formatLong = QoeUrlUtil.formatLong(elapsed);
                int formatVersion = StatsFormat.version;
                // Example: elapsed formatted as T with the flag on gives "T:1", and with the flag
                // off gives "T:0".
                String entry = String.format(locale, "%s:%s", formatLong, true != z ? "0" : "1");
                eventLogger3.statsWriter.append("sks", entry);
            }
        }
    }
}
