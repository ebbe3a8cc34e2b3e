/*
 * Holds settings for assembling video playback. The codec selector defaults to
 * MediaCodecSelector.DEFAULT, the adapter factory to a DefaultMediaCodecAdapterFactory for the
 * context, the frame rate to 30 and the stop timeout to 50000 microseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class PlayerBuilder {
    public final Context context;
    public MediaCodecSelector renderersFactory;
    public MediaCodecAdapter.Factory mediaSourceFactory;
    public FrameReleaseListener frameReleaseListener;
    public ControllerFactory clock;
    public long releaseTimeoutUs;
    public long stopTimeoutUs;
    public int maxDroppedFrames;
    public Handler handler;
    public float frameRate;
    public long positionUs;

    public

    PlayerBuilder(Context context) {

        this.context = context;
        this.renderersFactory = MediaCodecSelector.DEFAULT;
        this.mediaSourceFactory = new DefaultMediaCodecAdapterFactory(context);

        this.frameRate = 30.0f;
        // Uses the same unset time value as ClockSnapshot.UNSET; fields not set here keep Java
        // defaults such as null and 0.
        this.releaseTimeoutUs = -9223372036854775807L;
        this.stopTimeoutUs = 50000L;
    }
}
