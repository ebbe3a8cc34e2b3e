/*
 * Defers loading a stream into a playback session until the task runs, so the position is read at
 * run time rather than at creation. run takes the current position from the SeekParams and picks
 * the logger by player type. It then passes the stream, that position and the logger to the
 * owner's session load, leaving the other arguments null or empty.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import j$.util.Optional;

public final class DeferredStreamSetup implements Runnable {
    public final PlaybackOwner owner;
    public final FormatStreamModel formatStream;
    public final SeekParams timer;
    public final EventLogger logger;

    public DeferredStreamSetup(PlaybackOwner owner, FormatStreamModel formatStream, SeekParams timer, EventLogger logger) {
        this.owner = owner;
        this.formatStream = formatStream;
        this.timer = timer;
        this.logger = logger;
    }

    @Override
    public final void run() {
        PlaybackOwner owner = this.owner;
        long positionMs = timer.getPositionMs();
        PlayerType playerType = owner.playerType;
        EventLogger logger2 = logger;
        // Only the base ExoPlayer keeps the caller's logger.
        if (playerType != PlayerType.ANDROID_BASE_EXOPLAYER) {
            logger2 = EventLogger.DEFAULT;
        }
        PlaybackSession2 session = owner.session;
        EventLogger eventLogger = logger2;
        session.load(formatStream, positionMs, null, null, null, eventLogger, Optional.empty());
    }
}
