/*
 * Turns time-bar scrub states into scrub handling. Each change goes to scrubListener first. State
 * 1 starts a scrub, state 2 cancels (a no-op here), and states 3 and 4 end it at the new position.
 * Ending resets the bar's scrub tracker, lets an optional SeekInterceptor claim the seek, and
 * otherwise seeks the player through the listener's playback controller.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

import j$.util.Optional;

public class ScrubbingHandler implements TimeBarListener {
    public static final ClassLogger LOGGER = ClassLogger.forEnclosingClass();
    public TimeBarSeekListener listener;
    public TimeBarListener scrubListener;
    public TimeBar timeBar;
    public SeekInterceptor seekListener;

    public ScrubbingHandler() {
    }

    public ScrubbingHandler(int ignored) {
    }

    @Override
    public final void onPositionChanged(int state, long position) {
        // When scrubListener is set it must be a ScrubEventForwarder because of the cast; it
        // receives every state, including the ones the switch ignores.
        TimeBarListener scrub = this.scrubListener;
        if (scrub != null) {
            ((ScrubEventForwarder) scrub).forward(state, position);
        }
        switch (state) {
            case 1:
                startScrubbing();
                break;
            case 2:
                cancelScrubbing();
                break;
            case 3:
            case 4:
                finishScrubbing(position);
                break;
            default:
                break;
        }
    }

    protected void startScrubbing() {
        // The listener must be a PlayerSeekListener; its pending scrub value is emptied. With no
        // listener, the start is only logged.
        TimeBarSeekListener l = getListener();
        if (l == null) {
            ((basz) LOGGER.atSevere())
                    .log("onScrubbingStart: No listener provided.");
        } else {
            ((PlayerSeekListener) l).scrubState.pendingValue = Optional.empty();
        }
    }

    protected void cancelScrubbing() {
    }

    protected void finishScrubbing(long position) {
        ScrubbableView bar = timeBar;
        if (bar != null) {
            ScrubStateTracker tracker = bar.scrubState;
            long resetPos = bar.getCurrentPosition();
            // The tracker is updated only while it reports scrubbing; the update moves it to
            // not-scrubbing with code 4 at the bar's current position.
            if (tracker.isScrubbing) {
                tracker.update(false, 4, resetPos);
            }
        }
        TimeBarSeekListener l = getListener();
        // A seek happens when a listener exists and either no interceptor is set or interceptSeek
        // returns false. With an interceptor but no listener, nothing happens and interceptSeek is
        // not called.
        if (l == null && seekListener == null) {
            ((basz) LOGGER.atSevere())
                    .log("onScrubbingEnd: No listener provided.");
        } else if (seekListener == null || l == null || !seekListener.interceptSeek(position)) {
            if (l != null) {
                PlaybackController5 pc = l.playbackController;
                StateTracker stateTracker = pc.eventLogger;
                SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                stateTracker.record(EventType.PLAYER_CONTROL_SEEK_ABSOLUTE);
                pc.loggerHelper.onSeek();
                ((PlayerController2) pc.playerProvider.get()).seekTo(position, seekSource);
            }
        }
    }

    public TimeBarSeekListener getListener() {
        return this.listener;
    }
}
