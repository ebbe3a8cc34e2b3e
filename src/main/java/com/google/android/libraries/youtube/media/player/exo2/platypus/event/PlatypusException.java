/*
 * Media exception carrying an error type and an immutable snapshot of detail entries, which it
 * turns into a retryable PlaybackError. The superclass message is the error type's toString.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import j$.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Joiner;
import unnamed.MediaException;
import unnamed.ErrorBuilder;
import unnamed.PlaybackError;

public class PlatypusException extends MediaException {
  public final ImmutableList details;
  public final PlatypusException$ErrorType errorType;

  public PlatypusException(PlatypusException$ErrorType errorType, Throwable th, List list) {
    super(errorType.toString(), th);
    this.errorType = errorType;
    // copyOf snapshots the list, so later changes to the builder's causes list do not reach this
    // exception; Guava's copyOf throws NullPointerException on null elements.
    this.details = ImmutableList.copyOf(list);
  }

  public final PlaybackError createPlaybackException(long positionMs) {
    String errorCode;
    // The code is chosen by ordinal, so reordering the constants of PlatypusException$ErrorType
    // changes the mapping; any ordinal above 5 throws.
    switch (this.errorType.ordinal()) {
      case 0:
      case 1:
        errorCode = "fmt.unplayable";
        break;
      case 2:
        errorCode = "fmt.unparseable";
        break;
      case 3:
      case 4:
        errorCode = "player.fatalexception";
        break;
      case 5:
        errorCode = "buffer.mismatch";
        break;
      default:
        throw new RuntimeException(null, null);
    }

    ErrorBuilder pb = new ErrorBuilder(errorCode);
    pb.details = Optional.of(Long.valueOf(positionMs)); // this is a j$.util.Optional
    pb.retryable = true;
    ImmutableList immutableList = this.details;
    String str = null;
    // Empty details leave the message null rather than empty; details ["a", "b"] give "a;b".
    // StringBuilder never throws IOException, hence the AssertionError.
    if (!immutableList.isEmpty()) {
      Joiner joiner = Joiner.on(";");
      Iterator it = immutableList.iterator();
      StringBuilder sb = new StringBuilder();
      try {
        joiner.appendTo((Appendable) sb, it);
        str = sb.toString();
      } catch (IOException e) {
        throw new AssertionError(e);
      }
    }
    pb.message = str;
    pb.cause = this;
    return pb.build();
  }
}
