/*
 * Shares one stateless Supplier, INSTANCE, whose get() returns the static field a of OpusDecoder,
 * read at call time. The private constructor keeps INSTANCE the only instance.
 */
package com.google.android.libraries.youtube.media.player.internal;

import com.google.android.exoplayer.ext.opus.OpusDecoder;
import com.google.common.base.Supplier;

public final class CandidateItagSelector$$Lambda$1 implements Supplier {
  public static final Supplier INSTANCE = new CandidateItagSelector$$Lambda$1();

  private CandidateItagSelector$$Lambda$1() {
  }

  @Override
  public final Object get() {
    return OpusDecoder.a;
  }
}
