/*
 * Extends the dav1d AV1 video renderer so that late output frames are dropped only while kept
 * frames keep arriving within a set gap. Starting the renderer also logs an AV1 decoder event to
 * the current player session, when one exists.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;

final class CustomDav1dVideoRenderer extends Libdav1dVideoRenderer {
    /**
     * Time of the last frame that shouldDropOutputBuffer kept; it is reset to 0 on a position
     * reset, so the next gap is measured from zero.
     */
    private long lastFrameTimeUs;
    private final PlayerContext playerHolder;
    private final long dropThresholdUs;

    public CustomDav1dVideoRenderer(Handler handler, DecoderEventSink decoderEventSink, int i, int i2, int i3, int i4, boolean z, int i5, PlayerContext playerHolder, long dropThresholdUs) {
        super(handler, decoderEventSink, i, i2, i3, i4, z, i5);
        EventDispatcher5 dispatcher = EventDispatcher5.DEFAULT;
        this.playerHolder = playerHolder;
        this.dropThresholdUs = dropThresholdUs;
    }

    @Override
    protected final void onPositionReset(long j, boolean z, boolean z2) {
        super.onPositionReset(j, z, z2);
        this.lastFrameTimeUs = 0L;
    }

    @Override
    public final void onStarted() {
        droppedFrames = 0;
        droppedFrameAccumulationStartTimeMs = SystemClock.elapsedRealtime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int sdkLevel = TimeSupport.sdkLevel;
        // Milliseconds to microseconds; the two marker values pass through unchanged.
        lastRenderTimeUs = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE
                ? SaturatedMath.multiply(elapsedRealtime, 1000L) : elapsedRealtime;
        StreamController playbackSession = this.playerHolder.playerSession;
        if (playbackSession != null) {
            DrmSessionEvent drmSessionEvent = new DrmSessionEvent(DrmSessionEvent.createFormats("video/av01"), true, false, -1, "Libdav1dVideoRenderer");
            playbackSession.eventLogger.logEvent(drmSessionEvent);
        }
    }

    @Override
    protected final boolean shouldDropOutputBuffer(long earlyUs, long currentTimeUs) {
        // A frame is dropped when earlyUs is below -30000 and either the threshold is 0 or less or
        // the gap since the last kept frame is within the threshold. Example: threshold 100000,
        // last kept 0, current 250000 and earlyUs -40000 give a gap of 250000, so the frame is
        // kept and becomes the new reference.
        boolean drop = (this.dropThresholdUs <= 0 || currentTimeUs - this.lastFrameTimeUs <= this.dropThresholdUs) && earlyUs < -30000;
        if (!drop) {
            this.lastFrameTimeUs = currentTimeUs;
        }
        return drop;
    }
}
