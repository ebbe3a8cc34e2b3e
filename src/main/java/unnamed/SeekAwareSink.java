package unnamed;

import androidx.media3.common.PlaybackParameters;
import java.nio.ByteBuffer;

/**
 * Wraps a data sink and reports seek-related events to a callback while forwarding every call to
 * the delegate. enable() decides, through the callback, whether seek handling is active. While it
 * is active, the first write with a new timestamp turns off discarding on the delegate and signals
 * a seek reset. Both onStop and onPlaybackParams also notify the callback before passing through.
 */
public final class SeekAwareSink extends ForwardingSink {
    private final SeekCallback callback;
    /**
     * Starts at 0, so a first write at timestamp 0 does not count as a new timestamp.
     */
    private long lastTimestamp;
    private byte[] scratchBuffer;
    private boolean seeking;

    public SeekAwareSink(DataSink audioSink, SeekCallback callback) {
        super(audioSink);
        this.scratchBuffer = new byte[0];
        this.seeking = false;
        this.callback = callback;
    }

    @Override
    public final boolean writeBuffer(ByteBuffer buffer, long timeUs, int headerSize) {
        // Runs once per distinct timestamp. Repeated writes with the same timeUs pass straight
        // through.
        if (this.seeking && this.lastTimestamp != timeUs) {
            // Reads from a read-only duplicate, so the caller's buffer keeps its position for the
            // delegate's write below.
            ByteBuffer duplicate = buffer.asReadOnlyBuffer();
            int size = duplicate.remaining();
            byte[] data = this.scratchBuffer;
            // The scratch array only grows. It is replaced only when the remaining bytes exceed
            // its length.
            if (data == null || data.length < size) {
                data = new byte[size];
                this.scratchBuffer = data;
            }
            duplicate.get(data, 0, size);
            SeekCallback callback = this.callback;
            ((ForwardingSink) this).delegate.setDiscarding(false);
            callback.onSeekReset();
            this.lastTimestamp = timeUs;
        }
        return ((ForwardingSink) this).delegate.writeBuffer(buffer, timeUs, headerSize);
    }

    @Override
    public final void enable(TrackConfig config) throws TrackConfigException {
        // Must run before writes, because writeBuffer and onPlaybackParams check the flag set
        // here.
        this.seeking = this.callback.shouldResetOnSeek();
        ((ForwardingSink) this).delegate.enable(config);
    }

    @Override
    public final void onStop() {
        // The delegate must be a SeekableSink, or the cast throws ClassCastException.
        this.callback.onSeekStart();
        ((SeekableSink) ((ForwardingSink) this).delegate).setSeekable(true);
    }

    @Override
    public final void onPlaybackParams(PlaybackParameters params) {
        if (this.seeking) {
            float speed = ((SeekableSink) ((ForwardingSink) this).delegate).params.speed;
            float newSpeed = params.speed;
            this.callback.onPlaybackParamsChanged();
        }
        ((ForwardingSink) this).delegate.onPlaybackParams(params);
    }
}
