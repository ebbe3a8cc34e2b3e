/*
 * Bound callback that turns each video time snapshot for a WatchNextPresenter into an
 * UnpluggedVideoTimeEvent and decides whether to publish it on the presenter's event subject. Each
 * event passes three stages in order. First a live-validity filter; then a live timeline jump
 * check in LiveTimelineController, which may restart the airing or report its end and then swallow
 * the event; then a one-time sequencer drift correction, which may seek the player instead of
 * publishing. Only events that survive all three reach eventSubject.onNext.
 */
package unnamed;

import j$.time.Duration;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class VideoTimeListener extends FunctionReference implements Function1 {
    /**
     * Binds the presenter as the receiver that invoke casts back to WatchNextPresenter.
     */
    public VideoTimeListener(Object watchNextController) {
        super(1, watchNextController, WatchNextPresenter.class, "onVideoTimeEvent", "onVideoTimeEvent(Lcom/google/android/libraries/youtube/player/event/VideoTimeEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object arg1) {
        TimingSnapshot snapshot = (TimingSnapshot) arg1;
        snapshot.getClass();
        WatchNextPresenter presenter = (WatchNextPresenter) this.receiver;
        PlayerSource videoSource = presenter.videoSource;
        // The presenter's source type must be non-null, or requireNonNull throws here.
        UnpluggedVideoTimeEvent event = new UnpluggedVideoTimeEvent(Objects.requireNonNull(videoSource.getVideoSourceType()), snapshot);
        PlayerRef playerRef = presenter.playerRef;
        TimingSnapshot timing = event.videoTimeEvent;
        Duration position = Duration.ofMillis(timing.positionMs);
        position.getClass();
        Duration duration = Duration.ofMillis(timing.durationMs);
        duration.getClass();
        VideoSourceType sourceType = event.videoSource;
        VideoSourceType live = VideoSourceType.LIVE;
        // Stays null unless the sequencer stage below lets the event through.
        UnpluggedVideoTimeEvent dispatched = null;
        // Live events past the end, with a negative position, or at zero on a long stream are dropped
        if (sourceType == live && (position.compareTo(duration) >= 0 || position.isNegative()
                || !playerRef.player.isEnabled() && position.isZero() && duration.compareTo(Timeouts2.liveDurationThreshold) > 0)) {
            // Example: a LIVE event at position 60000 ms with duration 60000 ms is dropped;
            // non-LIVE sources skip this filter entirely.
            event = null;
        }
        if (event != null) {
            LiveTimelineController timeline = presenter.state;
            Duration currentTime = Duration.ofMillis(event.videoTimeEvent.currentTimeMs);
            currentTime.getClass();
            // A negative current time skips the jump check but still goes on to the sequencer
            // stage.
            boolean negative = currentTime.isNegative();
            int seek = 1;
            if (!negative) {
                // The latest event is stored before any check, even when no jump follows.
                timeline.timeEvent = event;
                ObjectPair state = timeline.state;
                UnpluggedVideoTimeEvent lastEvent = (UnpluggedVideoTimeEvent) state.first;
                LiveAiringTimes airingTimes = (LiveAiringTimes) state.second;
                PlayerController3 player = timeline.playerController.playbackStarter.currentPlayer;
                // The jump check needs a ready player and more than DEFAULT_TIMEOUT since
                // timeline.elapsed; elapsed is restamped only when a jump is acted on, which
                // limits how often that can happen.
                if (player != null && player.isReady()) {
                    Clock3 clock = timeline.clock;
                    Duration sinceLast = clock.elapsedRealtime().minus(timeline.elapsed);
                    sinceLast.getClass();
                    if (sinceLast.compareTo(LiveTimelineController.DEFAULT_TIMEOUT) > 0) {
                        Duration startUtcTime = airingTimes.startUtcTime;
                        if (!startUtcTime.isZero() && !startUtcTime.isNegative()) {
                            Duration endUtcTime = airingTimes.endUtcTime;
                            // Both airing bounds must be positive, and a previous event must be
                            // stored in the state pair.
                            if (!endUtcTime.isZero() && !endUtcTime.isNegative() && lastEvent != null) {
                                Duration liveDuration = event.getLiveDuration();
                                Duration lastTime = Duration.ofMillis(lastEvent.videoTimeEvent.currentTimeMs);
                                lastTime.getClass();
                                Duration thirtySeconds = Duration.ofSeconds(30L);
                                thirtySeconds.getClass();
                                // A jump means the live duration moved more than 30 s past the
                                // last stored current time; for example, a last time of 100 s and
                                // a live duration of 140 s exceeds 130 s.
                                if (liveDuration.compareTo(lastTime.plus(thirtySeconds)) > 0) {
                                    int pastEnd;
                                    // Past the airing's end UTC time the airing counts as ended;
                                    // otherwise the overlay tries to restart it.
                                    if (event.getLiveDuration().compareTo(endUtcTime) > 0) {
                                        pastEnd = 1;
                                    } else {
                                        pastEnd = 0;
                                    }
                                    // The state pair is reset and elapsed restamped whether or not
                                    // the jump ends up handled.
                                    timeline.state = LiveTimelineController.EMPTY_STATE;
                                    Duration now = clock.elapsedRealtime();
                                    now.getClass();
                                    timeline.elapsed = now;
                                    boolean handled;
                                    if (pastEnd != 0) {
                                        handled = timeline.handler.handleAiringEnded();
                                    } else {
                                        // This path needs the handler to be an
                                        // UnpluggedPlayerControlsOverlayImpl, or the cast throws
                                        // ClassCastException.
                                        UnpluggedPlayerControlsOverlayImpl overlay = (UnpluggedPlayerControlsOverlayImpl) timeline.handler;
                                        PlayerOverlayState overlayState = overlay.model;
                                        if (overlayState.videoSourceType == live) {
                                            LiveVideoTimeEvent timeBar = overlayState.timeBarModel;
                                            // A time bar whose UTC position equals Long.MIN_VALUE
                                            // is not restarted, and the jump counts as unhandled.
                                            if (timeBar.currentPositionUtcMillis != Long.MIN_VALUE) {
                                                overlay.presenter.restartAiring(timeBar, timeBar.durationMillis);
                                                handled = true;
                                            } else {
                                                handled = false;
                                            }
                                        } else {
                                            handled = false;
                                        }
                                    }
                                    // The message resource depends on pastEnd and is dropped when
                                    // the jump was not handled, so a snackbar appears only for a
                                    // handled jump.
                                    Number messageId = 1 != pastEnd ? 2132018573 : 2132018572;
                                    messageId.intValue();
                                    if (true != handled) {
                                        messageId = null;
                                    }
                                    if (messageId != null) {
                                        int messageRes = messageId.intValue();
                                        SnackbarBuilder builder = new SnackbarBuilder();
                                        // Snackbar fields are set directly before build, and the
                                        // resolved message string must be non-null.
                                        builder.duration = 0;
                                        builder.maxLines = 0;
                                        builder.setBits = 3;
                                        String message = timeline.context.getString(messageRes);
                                        if (message == null) {
                                            throw new NullPointerException("Null snackbarMessage");
                                        }
                                        builder.snackbarMessage = message;
                                        ItemModel2 snackbar = builder.build();
                                        // The snackbar goes out through timeline.preferences for
                                        // the ItemModel2 type.
                                        timeline.preferences.forType(ItemModel2.class).publish(snackbar);
                                    }
                                    if (handled) {
                                        // A handled jump consumes the event, so neither the
                                        // sequencer stage nor the subject sees it.
                                        event = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (event != null) {
                SequencerController sequencerController = presenter.sequencer;
                TimingSnapshot eventTiming = event.videoTimeEvent;
                Duration start = Duration.ofMillis(eventTiming.startTimeMs);
                start.getClass();
                // Correction needs a positive start time, a positive current time and a positive
                // stored offset; if any of these fails, the event is published unchanged.
                if (!start.isZero() && !start.isNegative()) {
                    long currentMs = eventTiming.currentTimeMs;
                    Duration current = Duration.ofMillis(currentMs);
                    current.getClass();
                    if (!current.isZero() && !current.isNegative()) {
                        Duration offset = sequencerController.seekOffset;
                        if (!offset.isZero() && !offset.isNegative()) {
                            Duration currentAgain = Duration.ofMillis(currentMs);
                            currentAgain.getClass();
                            // Drift is the current time minus the offset stored by
                            // SequencerStageListener; a current time of 50 s with an offset of 45
                            // s gives a drift of 5 s.
                            Duration drift = currentAgain.minus(sequencerController.seekOffset);
                            drift.getClass();
                            // Small drifts are not corrected
                            if (sequencerController.playerRef.isEnabled() || drift.abs().compareTo(Timeouts2.seekCorrectionThreshold) <= 0) {
                                // An enabled player also suppresses the seek, and the event is
                                // then published.
                                seek = 0;
                            }
                            if (seek != 0) {
                                PlayerHost mediaController = sequencerController.mediaController;
                                // Seeking by the negated drift moves back 5 s in that example; no
                                // seek happens if there is no player or a seek is already pending.
                                long seekMillis = -drift.toMillis();
                                PlaybackStarter playbackStarter = mediaController.playbackStarter;
                                SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                                PlayerController3 currentPlayer = playbackStarter.currentPlayer;
                                if (currentPlayer != null && currentPlayer.getPendingSeek() == null) {
                                    currentPlayer.seekBy(seekMillis, seekSource);
                                }
                            }
                            // The offset is cleared and the timer stopped whether or not a seek
                            // happened, so correction runs at most once per stored offset.
                            sequencerController.stageTimer.onStop();
                            Duration zero = Duration.ZERO;
                            zero.getClass();
                            sequencerController.seekOffset = zero;
                            // When a seek was requested, the event is not published.
                            if (seek == 0) {
                                dispatched = event;
                            }
                        } else {
                            dispatched = event;
                        }
                    } else {
                        dispatched = event;
                    }
                } else {
                    dispatched = event;
                }
                if (dispatched != null) {
                    presenter.eventSubject.onNext(dispatched);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
