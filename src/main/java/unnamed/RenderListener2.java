package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/**
 * Declares no members of its own and only extends MediaCodecAdapter.Factory.
 */
public interface RenderListener2 extends MediaCodecAdapter.Factory {
}
