// Stand-in for com.google.android.exoplayer2.video.VideoDecoderOutputBuffer (legacy ExoPlayer 2; the
// survey chose not to add exoplayer-core, whose classes would clash with the code's own). Plain
// stand-in: only the constructor the code's VP9 output buffer calls; it keeps the buffer's owner.
package com.google.android.exoplayer2.video;

public class VideoDecoderOutputBuffer {
  public final Object owner;

  public VideoDecoderOutputBuffer(Object owner) {
    this.owner = owner;
  }
}
