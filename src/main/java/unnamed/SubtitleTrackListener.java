/*
 * Logs a caption track selection to the session named by the entry's id. It writes a "cfi" entry
 * made of the elapsed time, the track's o() value and a reason name. This happens only when all of
 * these hold: the id maps to a session, an experiment flag from the request config is on, the
 * entry's index is 1 or 5, and the track is present and is not the disable-captions option.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public SubtitleTrackListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) obj;
        SubtitleTrack subtitleTrack = subtitleTrackEntry.track;
        String str = subtitleTrackEntry.id;
        QoeEventHandler qoeStatsCoordinator = this.coordinator;
        ExperimentFlag experimentFlag = null;
        EventLogger3 eventLogger3;
        // A null id skips the map lookup and drops the entry.
        if (str != null) {
            eventLogger3 = (EventLogger3) qoeStatsCoordinator.sessions.get(str);
        } else {
            eventLogger3 = null;
        }
        if (eventLogger3 != null) {
            FlagValues flagValues = qoeStatsCoordinator.config.flags;
            if (flagValues.revision + 151 >= 0) {
                boolean configEnabled = ConfigState.instance.enabled;
            }
            boolean configEnabled = ConfigState.instance.enabled;
            RequestConfigAccessor configProvider = flagValues.provider;
            if (configProvider != null) {
                // A missing experiments message falls back to ExperimentConfig.DEFAULT_INSTANCE,
                // so the flag lookup never runs on null.
                ExperimentConfig experimentConfig = configProvider.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag storedFlag = (ExperimentFlag) experimentConfig.flags.get(45658503L);
                if (storedFlag != null) {
                    experimentFlag = storedFlag;
                }
                // Caption selection changes are only reported while this experiment flag is on.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    int i = subtitleTrackEntry.index;
                    // Only indexes 1 and 5 pass; every other value returns before anything is
                    // written.
                    if (i != 1) {
                        if (i != 5) {
                            return;
                        }
                        i = 5;
                    }
                    // A null track, or one whose h() equals "DISABLE_CAPTIONS_OPTION", is not
                    // logged.
                    if (subtitleTrack != null && !"DISABLE_CAPTIONS_OPTION".equals(subtitleTrack.h())) {
                        String o = subtitleTrack.o();
                        String reason = EventTypes.nameOf(i);
                        long j = eventLogger3.startTimeMs;
                        // Example: elapsed formatted as T, o() "en" and index 5 give "T:en:"
                        // followed by EventTypes.nameOf(5). A negative startTimeMs makes the
                        // elapsed time 0.
                        String entry = QoeUrlUtil.formatLong(j >= 0L ? eventLogger3.clock.now() - j : 0L) + ":" + o + ":" + reason;
                        eventLogger3.statsWriter.append("cfi", entry);
                    }
                }
            }
        }
    }
}
