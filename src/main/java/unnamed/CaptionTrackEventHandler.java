/*
 * Records caption track changes for one playback session. The SurfaceEvent's cpn selects an
 * EventLogger3 from the coordinator's sessions map. Work goes on only when the event has a nonzero
 * status, is not hidden, and an experiment flag read from the request config is on. The handler
 * then compares the new track id and name with the pair last stored on that logger. It appends a
 * "cfs" stats entry only when either one differs, and stores the new pair so the same track is not
 * logged twice in a row.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class CaptionTrackEventHandler implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public CaptionTrackEventHandler(QoeEventHandler coordinator) {
        this.coordinator = coordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SurfaceEvent surfaceEvent = (SurfaceEvent) obj;
        String str = surfaceEvent.cpn;
        QoeEventHandler qoeStatsCoordinator = this.coordinator;
        // Events whose cpn has no registered session are dropped without any record.
        EventLogger3 eventLogger3 = (EventLogger3) qoeStatsCoordinator.sessions.get(str);
        if (eventLogger3 != null) {
            int status = surfaceEvent.status;
            // Status 0 and hidden events are ignored; a nonzero status is later rendered by
            // EventTypes.nameOf at the end of the entry.
            if (status != 0 && !surfaceEvent.hidden) {
                FlagValues flagValues = qoeStatsCoordinator.config.flags;
                if (flagValues.revision + 137 >= 0) {
                    boolean configEnabled = ConfigState.instance.enabled;
                }
                boolean configEnabled = ConfigState.instance.enabled;
                RequestConfigAccessor configProvider = flagValues.provider;
                if (configProvider != null) {
                    // A missing experiments message falls back to
                    // ExperimentConfig.DEFAULT_INSTANCE, so the flag lookup below never runs on
                    // null.
                    ExperimentConfig experimentConfig = configProvider.getConfig().experiments;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45646808L);
                    String trackName = null;
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    // Caption format changes are only reported while this experiment flag is on.
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                        SubtitleTrack subtitleTrack = surfaceEvent.subtitleTrack;
                        String label = "-";
                        String trackId;
                        // A null track and a track whose o() value is "-" both give an empty id;
                        // any other track uses its o() value as the id.
                        if ((subtitleTrack != null ? subtitleTrack.o() : "-").equals("-")) {
                            trackId = "";
                        } else if (subtitleTrack != null) {
                            trackId = subtitleTrack.o();
                        } else {
                            trackId = "-";
                        }
                        if (subtitleTrack != null) {
                            trackName = subtitleTrack.p();
                        }
                        int keysVersion = ConfigKeys.version;
                        // A null name from p() becomes an empty string, so the equals check and
                        // the entry never see null.
                        if (trackName == null) {
                            trackName = "";
                        }
                        String eventLabel = surfaceEvent.label;
                        // The label follows the same rule: null or "-" becomes empty, and any
                        // other value is kept.
                        if ((eventLabel != null ? eventLabel : "-").equals("-")) {
                            label = "";
                        } else if (eventLabel != null) {
                            label = eventLabel;
                        }
                        int trackValue;
                        // A trackValue of 0, which also covers a null track, leaves the value
                        // segment out of the entry.
                        if (subtitleTrack != null) {
                            trackValue = subtitleTrack.c();
                        } else {
                            trackValue = 0;
                        }
                        // A change in either the id or the name triggers a write; the stored pair
                        // is updated first.
                        if (!trackId.equals(eventLogger3.captionTrackId) || !trackName.equals(eventLogger3.captionTrackName)) {
                            eventLogger3.captionTrackId = trackId;
                            eventLogger3.captionTrackName = trackName;
                            Clock3 clock3 = eventLogger3.clock;
                            long startTime = eventLogger3.startTimeMs;
                            // Elapsed time is clock now minus startTimeMs, or 0 when startTimeMs
                            // is negative.
                            String prefix = QoeUrlUtil.formatLong(startTime >= 0L ? clock3.now() - startTime : 0L) + ":" + trackId + ":";
                            // Example: elapsed formatted as T, id "en", value 3, name "English",
                            // label "" gives "T:en:3;English::" plus the status name. With value 0
                            // it gives "T:en:::" plus the status name, so the track name is
                            // dropped as well.
                            String entry = (trackValue != 0 ? prefix.concat(String.valueOf(trackValue) + ";" + trackName) : prefix) + ":" + label + ":"
                                    + EventTypes.nameOf(status);
                            eventLogger3.statsWriter.append("cfs", entry);
                        }
                    }
                }
            }
        }
    }
}
