/*
 * Software VP9 renderer built on LibvpxVideoRenderer that adds a late-frame drop policy, a
 * one-time supplemental-data notice and frame tracking. A tracker set through handleMessage type
 * 10001 hears start and readiness. onStarted reports a VP9 CodecEvent to the player's DRM session
 * and re-arms the supplemental-data check, which renderOutputBuffer uses up by posting a
 * ReleaseRunnable. shouldDropOutputBuffer and onPositionReset share lastDropTimeUs, which holds
 * the time of the last kept frame.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.common.Format;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoderException;
import androidx.media3.decoder.vp9.LibvpxVideoRenderer;
import androidx.media3.decoder.vp9.VpxDecoderException;

final class CustomVp9VideoRenderer extends LibvpxVideoRenderer {

    private EventDispatcher5 frameTracker = EventDispatcher5.NO_OP;
    private final PlayerContext config;
    /**
     * Set on every kept frame, despite its name, and cleared to 0 on a position reset.
     */
    private long lastDropTimeUs;
    private final long earlyDropThresholdUs;
    private boolean reportedSupplementalData;
    private final Handler handler;
    public final HdrFormatController listener;

    public CustomVp9VideoRenderer(Handler eventHandler, DecoderEventListener eventListener,
                                  int maxDroppedFramesToNotify, int threads, int inputBufferSize,
                                  HdrFormatController listener, long earlyDropThresholdUs, PlayerContext config) {
        super(eventHandler, eventListener, maxDroppedFramesToNotify, threads, inputBufferSize);
        this.listener = listener;
        this.handler = eventHandler;
        this.earlyDropThresholdUs = earlyDropThresholdUs;
        this.config = config;
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        super.onPositionReset(positionUs, joining, sampleStreamIsResetToKeyFrame);
        // After a reset the gap is measured from 0, so with a positive threshold the first late
        // frame is usually kept.
        lastDropTimeUs = 0;
    }

    @Override
    public final void onStarted() {
        s = 0;
        r = SystemClock.elapsedRealtime();
        long reportInterval = SystemClock.elapsedRealtime();
        int sdkInt = Util.SDK_INT;
        // The two sentinel values pass through unconverted rather than being multiplied.
        t = reportInterval == -9223372036854775807L || reportInterval == Long.MIN_VALUE ? reportInterval : TimeUnits.multiply(reportInterval, 1000L); // SystemClock.elapsedRealtime is in milliseconds, convert to micro.
        frameTracker.start();
        // Re-arms the notice, so each start can post at most one ReleaseRunnable.
        reportedSupplementalData = false;
        VideoPlayer up = config.player;
        if (up != null) {
            // Reports a fixed VP9 MIME type and the renderer name on every start while a player is
            // attached.
            up.drmSession.reportCodec(new CodecEvent(CodecEvent.forMimeType("video/x-vnd.on2.vp9"), true, false, -1, "LibvpxVideoRenderer"));
        }
    }

    @Override
    public final boolean isReady() {
        boolean i = super.isReady();
        if (!i) {
            return false;
        }
        frameTracker.onReady();
        return true;
    }

    @Override
    protected final void renderOutputBuffer(VideoDecoderOutputBuffer buffer, long presentationTimeUs, Format format) throws Dav1dDecoderException, VpxDecoderException{
        if (!reportedSupplementalData && buffer.hasSupplementalData()) {
            reportedSupplementalData = true;
            // Only the first buffer with supplemental data after a start triggers this post; later
            // ones render without it.
            handler.post(new ReleaseRunnable(this));
        }
        super.renderOutputBuffer(buffer, presentationTimeUs, format);
    }

    @Override
    protected final boolean shouldDropOutputBuffer(long earlyUs, long elapsedRealtimeUs) {
        // A late frame is still kept once the threshold has passed since the last kept frame.
        boolean shouldDrop = !(earlyDropThresholdUs > 0 && (elapsedRealtimeUs - lastDropTimeUs) > earlyDropThresholdUs || earlyUs >= -30000);
        if (!shouldDrop) {
            lastDropTimeUs = elapsedRealtimeUs;
        }
        return shouldDrop;
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 10001) {
            frameTracker = (EventDispatcher5) message;

            if (frameTracker == null) {
                frameTracker = EventDispatcher5.NO_OP;
            }
        }
        else {
            super.handleMessage(messageType, message);
        }
    }
}
