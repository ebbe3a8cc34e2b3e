/*
 * Wraps one MediaCodec decoder and tracks its lifecycle in state, with the codec-facing methods
 * synchronized on the instance so calls from different threads cannot interleave. configure
 * creates and starts the codec or keeps a running one, after which queueInputBuffer feeds input
 * and dequeueOutputBuffer polls without waiting; each index it returns then goes to
 * renderOutputBuffer or discardOutputBuffer. Audio output is copied into an AudioSink2 rebuilt at
 * every output format change, while video buffers are rendered to the configured surface. flush,
 * stop and releaseCodec tear down, and queue, dequeue, flush and discard are skipped while no
 * codec is EXECUTING.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final class MediaDecoder {
    private static final ClassLogger LOGGER = ClassLogger.forClass();
    /**
     * Maps a MIME type to the name of a software decoder for it; built once when the class loads
     * and read by createCodec.
     */
    private static final ImmutableMap softwareCodecNames;
    public MediaCodec codec;
    public ByteBuffer[] inputBuffers;
    public String name;
    /**
     * Created only for audio decoders, on an output format change, and replaced at each later
     * change.
     */
    private AudioSink2 audioSink;
    private MediaFormat format;
    private ByteBuffer[] outputBuffers;
    private final boolean usesAudio;
    public CodecState state;

    static {
        // Only non-encoder codecs whose names start with the software prefix are scanned, and
        // among their types only video/ and audio/ ones are kept; when several codecs offer a
        // type, the first in list order wins.
        Map hashMap = new HashMap();
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
            String name = codecInfoAt.getName();
            if (name.startsWith("OMX.google.") && !codecInfoAt.isEncoder()) {
                for (String type : codecInfoAt.getSupportedTypes()) {
                    if (!(hashMap.containsKey(type) || (!type.startsWith("video/") && !type.startsWith("audio/")))) {
                        hashMap.put(type, name);
                    }
                }
            }
        }
        softwareCodecNames = ImmutableMap.copyOf(hashMap);
    }

    public MediaDecoder(boolean usesAudio) {
        this.usesAudio = usesAudio;
        this.state = CodecState.STOPPED;
    }

    /**
     * Returns null for a null MIME type, a software request with no matching codec, or a creation
     * IOException; configure then fails the null check and throws CodecException, but only when
     * the surface is valid.
     */
    private static MediaCodec createCodec(String mimeType, boolean useSoftwareCodec) {
        MediaCodec mediaCodec = null;
        if (mimeType != null) {
            try {
                if (useSoftwareCodec) {
                    String codecName = (String) softwareCodecNames.get(mimeType);
                    if (codecName == null) {
                        ((basz) ((basz) LOGGER.d()).j("com/google/android/apps/youtube/unplugged/fastzap/internal/session/Decoder", "createCodec", 93, "Decoder.java")).t("cannot find software codec for %s", mimeType);
                    } else {
                        mediaCodec = MediaCodec.createByCodecName(codecName);
                    }
                } else {
                    mediaCodec = MediaCodec.createDecoderByType(mimeType);
                }
            } catch (IOException e) {
                ((basz) ((basz) ((basz) LOGGER.d()).i(e)).j("com/google/android/apps/youtube/unplugged/fastzap/internal/session/Decoder", "createCodec", 103, "Decoder.java")).t("failed to create MediaCodec for %s", mimeType);
            }
        }
        return mediaCodec;
    }

    /**
     * Polls with a zero timeout and returns Integer.MIN_VALUE when no codec is EXECUTING. A -3
     * result refetches the output buffer array, a -2 result reads the new output format and, for
     * audio, replaces the sink; both codes and any other value are returned unchanged for the
     * caller to act on.
     */
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        synchronized (this) {
            if (this.codec == null || this.state != CodecState.EXECUTING) {
                return Integer.MIN_VALUE;
            }
            int dequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0);
            int result;
            if (dequeueOutputBuffer == -3) {
                this.outputBuffers = this.codec.getOutputBuffers();
                result = -3;
            } else if (dequeueOutputBuffer == -2) {
                MediaFormat outputFormat = this.codec.getOutputFormat();
                if (this.usesAudio) {
                    if (this.audioSink != null) {
                        // Pending drain messages are removed before the old track is released so
                        // the handler never writes to a released track.
                        this.audioSink.handler.removeMessages(1);
                        this.audioSink.drainScheduled = false;
                        this.audioSink.track.release();
                    }
                    // AudioSink2 throws IllegalArgumentException for channel counts other than 1,
                    // 2 or 6, and that exception leaves this method.
                    this.audioSink = new AudioSink2(outputFormat.getInteger("sample-rate"), outputFormat.getInteger("channel-count"));
                    this.audioSink.track.play();
                }
                result = -2;
            } else {
                result = dequeueOutputBuffer;
            }
            return result;
        }
    }

    /**
     * Only an EXECUTING codec is flushed; an IllegalStateException from the codec is logged and
     * swallowed, leaving state unchanged.
     */
    public final void flush() {
        synchronized (this) {
            if (this.codec != null) {
                if (this.state == CodecState.EXECUTING) {
                    try {
                        this.codec.flush();
                        // After a flush the input buffers are refetched and the output array stays
                        // null until the next -3 or the next audio render refetches it.
                        this.inputBuffers = this.codec.getInputBuffers();
                        this.outputBuffers = null;
                    } catch (IllegalStateException e) {
                        ((basz) ((basz) LOGGER.d()).j("com/google/android/apps/youtube/unplugged/fastzap/internal/session/Decoder", "flush", 273, "Decoder.java")).z("mCodec not EXECUTING despite check (state: %s, message: %s).", this.state, e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: each part is torn down only if present, and state always ends as
     * RELEASED. The sink's drain messages are removed before its track is released, as in
     * dequeueOutputBuffer.
     */
    public final synchronized void releaseCodec() {
        if (this.codec != null) {
            this.codec.release();
            this.codec = null;
        }
        if (this.audioSink != null) {
            AudioSink2 audioSink2 = this.audioSink;
            audioSink2.handler.removeMessages(1);
            audioSink2.drainScheduled = false;
            audioSink2.track.release();
            this.audioSink = null;
        }
        this.format = null;
        this.inputBuffers = null;
        this.state = CodecState.RELEASED;
    }

    /**
     * Returns the buffer to the codec without rendering it; ignored when no codec is EXECUTING.
     */
    public final synchronized void discardOutputBuffer(int i) {
        if (this.codec != null && this.state == CodecState.EXECUTING) {
            this.codec.releaseOutputBuffer(i, false);
        }
    }

    /**
     * For audio, the buffer's bytes are copied into a new AudioChunk, queued on the sink with a
     * drain scheduled, and the buffer handed back unrendered; for video, the buffer is released
     * with rendering on, so it goes to the surface.
     */
    public final void renderOutputBuffer(int i, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this) {
            if (this.usesAudio) {
                // Refetches the output array that flush cleared, but only while the codec is
                // EXECUTING.
                if (this.outputBuffers == null && this.codec != null && this.state == CodecState.EXECUTING) {
                    this.outputBuffers = this.codec.getOutputBuffers();
                }
                if (this.outputBuffers != null) {
                    // clear resets the limit to capacity before positioning at the offset, so the
                    // get below can read size bytes; e.g. offset 0 and size 4096 copies bytes 0 to
                    // 4095.
                    ByteBuffer byteBuffer = this.outputBuffers[i];
                    ((Buffer) byteBuffer).clear();
                    ((Buffer) byteBuffer).position(bufferInfo.offset);
                    // The copy is needed because releasing the output buffer below hands its
                    // memory back to the codec for reuse.
                    byte[] data = new byte[bufferInfo.size];
                    byteBuffer.get(data, 0, bufferInfo.size);
                    // Before the first output format change there is no sink, so the audio is
                    // dropped but the buffer is still released.
                    if (this.audioSink != null) {
                        AudioSink2 audioSink2 = this.audioSink;
                        int size = bufferInfo.size;
                        AudioChunk audioChunk = new AudioChunk(0);
                        audioChunk.data = data;
                        audioChunk.offset = 0;
                        audioChunk.length = size;
                        audioSink2.pendingChunks.add(audioChunk);
                        audioSink2.scheduleDrain();
                    }
                    if (this.codec != null) {
                        this.codec.releaseOutputBuffer(i, false);
                    }
                }
            } else if (this.codec != null && this.state == CodecState.EXECUTING) {
                this.codec.releaseOutputBuffer(i, true);
            }
        }
    }

    /**
     * Keeps an EXECUTING codec unless forceRecreate is set, for audio always and for video when
     * MIME type, width and height match the stored format; otherwise it releases everything and
     * creates a new codec. With an invalid surface the new codec stays STOPPED and unconfigured.
     * Any failure while configuring or starting releases the codec and throws CodecException. The
     * surface must be non-null even for audio, since isValid is called on it.
     */
    public final void configure(MediaFormat mediaFormat, Surface surface, boolean forceRecreate, boolean useSoftwareCodec) throws CodecException {
        synchronized (this) {
            String string = mediaFormat.getString("mime");
            if (this.codec != null && this.state == CodecState.EXECUTING && !forceRecreate) {
                MediaFormat previousFormat = this.format;
                // The running codec is kept for audio or for an unchanged video format.
                if (this.usesAudio || previousFormat != null && TextUtils.equals(mediaFormat.getString("mime"), previousFormat.getString("mime")) && mediaFormat.getInteger("width") == previousFormat.getInteger("width") && mediaFormat.getInteger("height") == previousFormat.getInteger("height")) {
                    return;
                }
            }
            releaseCodec();
            this.codec = createCodec(string, useSoftwareCodec);
            // Resets the RELEASED state set by releaseCodec, so a codec that was created but not
            // started reads as STOPPED.
            this.state = CodecState.STOPPED;
            if (surface.isValid()) {
                try {
                    MediaCodec mediaCodec = this.codec;
                    Objects.requireNonNull(mediaCodec);
                    // Stored before configure so the next call's reuse check compares against this
                    // format; a failure below clears it again through releaseCodec.
                    this.format = mediaFormat;
                    mediaCodec.configure(mediaFormat, surface, null, 0);
                    this.codec.start();
                    this.inputBuffers = this.codec.getInputBuffers();
                    this.state = CodecState.EXECUTING;
                } catch (Exception unused) {
                    releaseCodec();
                    throw new CodecException();
                }
            }
        }
    }

    /**
     * Does nothing only when there is no codec and state is already RELEASED; a STOPPED decoder
     * without a codec is still moved to RELEASED. An IllegalStateException from the codec's stop
     * is logged, and releaseCodec runs on both paths.
     */
    public final void stop() {
        synchronized (this) {
            if (this.codec == null) {
                if (this.state == CodecState.RELEASED) {
                    return;
                }
            }
            try {
                if (this.codec != null) {
                    this.codec.stop();
                }
                releaseCodec();
            } catch (IllegalStateException e) {
                ((basz) ((basz) LOGGER.d()).j("com/google/android/apps/youtube/unplugged/fastzap/internal/session/Decoder", "stop", 257, "Decoder.java")).z("codec is RELEASED despite check (state: %s, message: %s).", this.state, e.getMessage());
                releaseCodec();
            }
        }
    }

    /**
     * Queues input that starts at offset 0 with no flags; silently ignored unless the codec is
     * EXECUTING.
     */
    public final synchronized void queueInputBuffer(int index, int size, long presentationTimeUs) {
        if (this.codec != null && this.state == CodecState.EXECUTING) {
            this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, 0);
        }
    }

    /**
     * Produces e.g. "Decoder=12345, mediaCodec=no-codec", the hash code in decimal and the codec's
     * name once one exists.
     */
    @Override
    public final String toString() {
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(hashCode());
        args[1] = this.codec == null ? "no-codec" : this.codec.getName();
        return String.format("Decoder=%s, mediaCodec=%s", args);
    }
}
