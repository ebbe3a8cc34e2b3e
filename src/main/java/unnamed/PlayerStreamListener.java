/*
 * Passes stream callbacks for one player listener along: stream selections go to the listener's
 * VideoPlayer delegate, errors go to the core's reporter together with that listener, and status
 * key-value pairs go straight to the event logger.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class PlayerStreamListener implements StreamEventListener {
    final PlayerCore core;
    final PlayerListener listener;
    final EventLogger logger;

    public PlayerStreamListener(PlayerCore core,
                                PlayerListener listener,
                                EventLogger logger) {
        this.core = core;
        this.listener = listener;
        this.logger = logger;
    }

    /**
     * The listener must be a VideoPlayer, or the cast throws.
     */
    @Override
    public final void onStreamSelected(FormatStreamModel stream, long startTime, long endTime, StreamInfo[] streams) {
        ((VideoPlayer) listener).delegate.loadStream(stream, startTime, endTime, streams);
    }

    @Override
    public final void onEvent(PlaybackError error) {
        core.reportEvent(listener, error);
    }

    @Override
    public final void onStatus(String key, String value) {
        logger.log(key, value);
    }
}
