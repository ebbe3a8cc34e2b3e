/*
 * Plays decoded 16-bit PCM through a streaming AudioTrack that is fed asynchronously instead of by
 * blocking writes. Callers append AudioChunk slices to pendingChunks and call scheduleDrain, which
 * posts a delayed message to the sink's AudioSinkHandler; that handler writes as much as the track
 * buffer can take and reschedules while data remains. drainScheduled keeps at most one drain
 * message pending, and framesWritten minus the track's playback head gives the frames still queued
 * in the track.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

final class AudioSink2 {
    public int bufferFrames;
    public int bytesPerFrame;
    public boolean drainScheduled = false;
    public int framesWritten = 0;
    public Handler handler;
    private int sampleRate;
    public final LinkedList<AudioChunk> pendingChunks = new LinkedList();
    public AudioTrack track;

    public AudioSink2(int sampleRate, int channelCount) {
        int channelMask;
        switch (channelCount) {
            case 1:
                channelMask = 4;
                break;
            case 2:
                channelMask = 12;
                break;
            case 6:
                channelMask = 252;
                break;
            default:
                // Only 1, 2 or 6 channels are accepted; any other count throws here, before a
                // track is created.
                throw new IllegalArgumentException();
        }
        // The track buffer is eight times the platform minimum, e.g. a 4096-byte minimum gives
        // 32768 bytes, which for stereo (4 bytes per frame) makes bufferFrames 8192.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, 2) << 3;
        this.track = new AudioTrack(3, sampleRate, channelMask, 2, minBufferSize, 1);
        this.sampleRate = sampleRate;
        this.bytesPerFrame = channelCount << 1;
        this.bufferFrames = minBufferSize / this.bytesPerFrame;
        // Handler's no-argument constructor binds to the current thread's Looper, so the sink must
        // be built on a thread that has one; the weak reference keeps queued messages from holding
        // the sink alive.
        this.handler = new AudioSinkHandler(new WeakReference(this));
    }

    public final void scheduleDrain() {
        if (!this.drainScheduled) {
            // The delay is a third of the audio still queued in the track, e.g. 4800 frames at
            // 48000 Hz is 100 ms, so the next drain runs after about 33 ms.
            long pendingTime = (((long) (this.framesWritten - this.track.getPlaybackHeadPosition())) * 1000) / ((long) this.sampleRate);
            this.drainScheduled = true;
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), pendingTime / 3);
        }
    }
}
