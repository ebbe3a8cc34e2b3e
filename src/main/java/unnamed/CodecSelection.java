/*
 * Abstract source of three codec info slots, primary, secondary and tertiary, plus an integer
 * priority, all supplied by subclasses.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public abstract class CodecSelection {
    public CodecSelection() {}

    public abstract MediaCodecInfo getPrimaryValue();

    public abstract int getPriority();

    public abstract MediaCodecInfo getSecondaryValue();

    public abstract MediaCodecInfo getTertiaryValue();

    public CodecSelection(int ignored) {}
}
