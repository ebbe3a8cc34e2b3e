// Stand-in for com.google.vr.sdk.audio.GvrAudioSurround, the surround renderer of a closed audio
// library (served by no registry) whose work is done in its native code. Plain stand-in: it declares
// only the members the code calls. It renders nothing: nativeAddInput takes every byte offered and
// drops it. Passing audio through would need the renderer's output side, which no code here calls
// (the base class that would read it, SurroundProcessorBase, is not in the tree).
package com.google.vr.sdk.audio;

import java.nio.ByteBuffer;

public class GvrAudioSurround {
  /** The handle of the native renderer the callers pass back to it; there is none here, so 0. */
  public long a;

  /**
   * Adds {@code size} bytes of input, starting at {@code offset} in {@code buffer}, to the renderer
   * with the given handle and returns how many bytes it took; the callers advance the buffer's
   * position by that count. This stand-in takes all of them and drops them, leaving the buffer as
   * it is.
   */
  public int nativeAddInput(long handle, ByteBuffer buffer, int offset, int size) {
    return size;
  }
}
