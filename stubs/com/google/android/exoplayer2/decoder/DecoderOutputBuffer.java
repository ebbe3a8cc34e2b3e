// Stand-in for com.google.android.exoplayer2.decoder.DecoderOutputBuffer (legacy ExoPlayer 2, not on the
// classpath; see the VideoDecoderOutputBuffer stand-in beside it). Plain stand-in: only the nested Owner
// interface the code's VP9 output buffer takes, through which a decoder gets its output buffers back.
package com.google.android.exoplayer2.decoder;

public abstract class DecoderOutputBuffer {

  /** Buffer owner, to which a buffer is handed back when it is released. */
  public interface Owner<S> {
    void releaseOutputBuffer(S outputBuffer);
  }
}
