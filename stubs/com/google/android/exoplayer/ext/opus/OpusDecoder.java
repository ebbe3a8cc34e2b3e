// Stand-in for com.google.android.exoplayer.ext.opus.OpusDecoder (legacy ExoPlayer Opus extension,
// not published). Plain stand-in: the code only reads the static a, whether the native Opus decoder
// can be used; it is not part of this build, so a is false.
package com.google.android.exoplayer.ext.opus;

public final class OpusDecoder {
  public static final Boolean a = Boolean.FALSE;

  private OpusDecoder() {}
}
