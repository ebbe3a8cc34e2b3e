package com.google.android.exoplayer2.ext.vp9;

import com.google.android.exoplayer2.video.VideoDecoderOutputBuffer;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

/**
 * Video decoder output buffer for the VP9 extension.
 */
@Deprecated
public final class VpxOutputBuffer extends VideoDecoderOutputBuffer {

  /**
   * Creates a VpxOutputBuffer.
   *
   * @param owner Buffer owner.
   */
  public VpxOutputBuffer(DecoderOutputBuffer.Owner owner) {
    // This type adds nothing beyond passing the owner to VideoDecoderOutputBuffer.
    super(owner);
  }
}
