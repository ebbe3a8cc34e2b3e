package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-clip delegate of the SABR media fetch path. It ties one playback request (playerState) to
 * its media period (playbackState), buffer manager and error handler, and holds the native
 * PlaybackController once one has been created for the clip. The host (a PlayerOperations) is
 * asked to load the request and is told when the delegate is closed.
 *
 * <p>Controller calls are made under CommandLock.class by the tasks that drive this delegate;
 * the methods here take the same lock.
 */
public final class SabrPlaybackDelegate {
    /** The playback request this delegate serves. */
    public final VideoPlaybackStreams playerState;
    public final TimeSource clock;
    /** The media period that receives the fetched segments. */
    public final LiveMediaPeriod playbackState;
    public final SabrBufferManager bufferManager;
    public final PlatypusErrorHandler fallbackHandler;
    public final Handler handler;
    public final ViewportDimensionsSupplier ViewportDimensionsSupplier;
    public final AbrStateFactory abrStateFactory;
    public final PlayerOperations host;
    public final ScheduledExecutorService scheduledExecutor;
    public final TaskExecutor executor;
    /**
     * Playback services handed over by the creating host; the two creating files name its type
     * differently and the tree defines neither, so it is kept untyped.
     */
    public final Object services;
    /**
     * Token of the seek in flight, or 0 when none is. A seek to the live head stores the next
     * value of pendingSeekUs here, and its SeekResetTask resets it to 0 only if it still holds
     * that token, so a newer seek's value survives.
     */
    public final AtomicLong currentPositionUs = new AtomicLong(0L);
    /** Counter handing out the seek tokens stored in currentPositionUs. */
    public final AtomicLong pendingSeekUs = new AtomicLong(0L);
    /** Set once the media period has been prepared for this clip. */
    public final AtomicBoolean prepared = new AtomicBoolean(false);
    /** Set once format fetching has started for this clip. */
    public final AtomicBoolean formatFetchStarted = new AtomicBoolean(false);
    /** Extra prefetch asked for by the host, in milliseconds; kept for a controller made later. */
    public volatile long additionalPrefetchDurationMs;
    /** Whether a media view is attached; forwarded to the controller when it changes. */
    public volatile boolean mediaViewAttached;
    /** The clip's controller, or null before it is created and after close(). */
    public PlaybackController playbackController;
    private boolean closed;

    public SabrPlaybackDelegate(VideoPlaybackStreams playerState, TimeSource clock, LiveMediaPeriod playbackState,
            SabrBufferManager bufferManager, PlatypusErrorHandler fallbackHandler, Handler handler,
            ViewportDimensionsSupplier viewportSupplier, AbrStateFactory abrStateFactory, PlayerOperations host,
            ScheduledExecutorService scheduledExecutor, TaskExecutor executor, Object services) {
        this.playerState = playerState;
        this.clock = clock;
        this.playbackState = playbackState;
        this.bufferManager = bufferManager;
        this.fallbackHandler = fallbackHandler;
        this.handler = handler;
        this.ViewportDimensionsSupplier = viewportSupplier;
        this.abrStateFactory = abrStateFactory;
        this.host = host;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.services = services;
    }

    /**
     * Records whether a media view is attached and, when the value changes and a controller
     * exists, tells the controller. MediaViewConsumer, which does the same inline, forwards the
     * value only when the media fetch hot config allows it; the request type here carries no
     * config, so this method forwards every change. Returns whether the value changed.
     */
    public final boolean updateMediaView(boolean hasMediaView) {
        synchronized (CommandLock.class) {
            if (this.mediaViewAttached == hasMediaView) {
                return false;
            }
            this.mediaViewAttached = hasMediaView;
            PlaybackController controller = this.playbackController;
            if (controller != null) {
                controller.setHasMediaView(hasMediaView);
            }
            return true;
        }
    }

    /**
     * Tells the clip's controller whether HD HDR playback is supported. Before a controller
     * exists and after close() nothing is told.
     */
    public final void setHdHdrSupported(boolean supported) {
        synchronized (CommandLock.class) {
            PlaybackController controller = this.playbackController;
            if (controller != null) {
                controller.setHdHdrSupported(supported);
            }
        }
    }

    /**
     * Drops the controller and tells the host that this delegate stopped. A second call does
     * nothing.
     */
    public final void close() {
        synchronized (CommandLock.class) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.playbackController = null;
        }
        this.host.stopPlayback(this);
    }
}
