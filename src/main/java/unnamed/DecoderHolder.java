/*
 * Pairs a video codec with the MediaCodecAdapter configuration it was set up with; the codec name
 * is read from the configuration once, at construction.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

final class DecoderHolder {
    public final String codecName;
    public MediaCodecAdapter.Configuration source;
    public final VideoCodec mediaSource;

    public DecoderHolder(VideoCodec mediaSource, MediaCodecAdapter.Configuration source) {
        this.mediaSource = mediaSource;
        this.codecName = source.codecInfo.name;
        this.source = source;
    }
}
