/*
 * Holds one finished client error record as final fields, set once by the constructor. The
 * constructor does no null checks; the builder's build method supplies a non-null value for every
 * field. Getters return the stored values directly, including the Optional extras and the
 * immutable key-value map. equals, hashCode and toString cover all eighteen fields in the same
 * order, so two records built from equal values compare and hash alike.
 */
package com.google.android.libraries.youtube.net.error;

import j$.util.Optional;

import unnamed.ErrorLevel;
import unnamed.ExceptionCategory;
import unnamed.ExceptionType;
import com.google.common.collect.ImmutableMap;

final class AutoValue_ClientErrorLoggable extends ClientErrorLoggable {
  private final ImmutableMap kvPairs;
  private final Throwable throwableException;
  private final String message;
  private final int serverSampleWeight;
  private final ExceptionType type;
  private final double clientSampleWeight;
  private final Optional multiLanguageStackInfo;
  private final ExceptionCategory category;
  private final ErrorLevel level;
  private final Optional elementsErrorMetadata;
  private final Optional pageSystemError;
  private final Optional reelPlaybackError;
  private final Optional hatsMetadata;
  private final Optional mediaEngineMetadata;
  private final Optional effectMetadata;
  private final Optional cameraMetadata;
  private final Optional blocksMethodExecutionInfo;
  private final Optional csn;

  /**
   * Package-private and unchecked: a null passed here would surface later as a
   * NullPointerException in equals or hashCode.
   */
  AutoValue_ClientErrorLoggable(
      String message,
      ErrorLevel level,
      ExceptionType type,
      ExceptionCategory category,
      int serverSampleWeight,
      double clientSampleWeight,
      Throwable throwableException,
      ImmutableMap kvPairs,
      Optional blocksMethodExecutionInfo,
      Optional elementsErrorMetadata,
      Optional mediaEngineMetadata,
      Optional hatsMetadata,
      Optional multiLanguageStackInfo,
      Optional cameraMetadata,
      Optional reelPlaybackError,
      Optional effectMetadata,
      Optional pageSystemError,
      Optional csn) {
    this.message = message;
    this.level = level;
    this.type = type;
    this.category = category;
    this.serverSampleWeight = serverSampleWeight;
    this.clientSampleWeight = clientSampleWeight;
    this.throwableException = throwableException;
    this.kvPairs = kvPairs;
    this.blocksMethodExecutionInfo = blocksMethodExecutionInfo;
    this.elementsErrorMetadata = elementsErrorMetadata;
    this.mediaEngineMetadata = mediaEngineMetadata;
    this.hatsMetadata = hatsMetadata;
    this.multiLanguageStackInfo = multiLanguageStackInfo;
    this.cameraMetadata = cameraMetadata;
    this.reelPlaybackError = reelPlaybackError;
    this.effectMetadata = effectMetadata;
    this.pageSystemError = pageSystemError;
    this.csn = csn;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public ErrorLevel getLevel() {
    return level;
  }

  @Override
  public ExceptionType getType() {
    return type;
  }

  @Override
  public ExceptionCategory getCategory() {
    return category;
  }

  @Override
  public int getServerSampleWeight() {
    return serverSampleWeight;
  }

  @Override
  public double getClientSampleWeight() {
    return clientSampleWeight;
  }

  @Override
  public Throwable getThrowableException() {
    return throwableException;
  }

  @Override
  public ImmutableMap getKvPairs() {
    return kvPairs;
  }

  @Override
  public Optional getBlocksMethodExecutionInfo() {
    return blocksMethodExecutionInfo;
  }

  @Override
  public Optional getElementsErrorMetadata() {
    return elementsErrorMetadata;
  }

  @Override
  public Optional getMediaEngineMetadata() {
    return mediaEngineMetadata;
  }

  @Override
  public Optional getHatsMetadata() {
    return hatsMetadata;
  }

  @Override
  public Optional getMultiLanguageStackInfo() {
    return multiLanguageStackInfo;
  }

  @Override
  public Optional getCameraMetadata() {
    return cameraMetadata;
  }

  @Override
  public Optional getReelPlaybackError() {
    return reelPlaybackError;
  }

  @Override
  public Optional getEffectMetadata() {
    return effectMetadata;
  }

  @Override
  public Optional getPageSystemError() {
    return pageSystemError;
  }

  @Override
  public Optional getCsn() {
    return csn;
  }

  /**
   * Concatenation prints each Optional in its own form, such as Optional.empty or Optional[value],
   * and the throwable through its own toString.
   */
  @Override
  public String toString() {
    return "ClientErrorLoggable{"
        + "message=" + message + ", "
        + "level=" + level + ", "
        + "type=" + type + ", "
        + "category=" + category + ", "
        + "serverSampleWeight=" + serverSampleWeight + ", "
        + "clientSampleWeight=" + clientSampleWeight + ", "
        + "throwableException=" + throwableException + ", "
        + "kvPairs=" + kvPairs + ", "
        + "blocksMethodExecutionInfo=" + blocksMethodExecutionInfo + ", "
        + "elementsErrorMetadata=" + elementsErrorMetadata + ", "
        + "mediaEngineMetadata=" + mediaEngineMetadata + ", "
        + "hatsMetadata=" + hatsMetadata + ", "
        + "multiLanguageStackInfo=" + multiLanguageStackInfo + ", "
        + "cameraMetadata=" + cameraMetadata + ", "
        + "reelPlaybackError=" + reelPlaybackError + ", "
        + "effectMetadata=" + effectMetadata + ", "
        + "pageSystemError=" + pageSystemError + ", "
        + "csn=" + csn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClientErrorLoggable, not only this class, and reads the other side through its
    // getters, so a different implementation holding the same values compares equal.
    if (o instanceof ClientErrorLoggable) {
      ClientErrorLoggable that = (ClientErrorLoggable) o;
      // Throwable does not override equals, so unless the exception class does, the exception
      // fields match only when both records hold the same exception object. The client weights are
      // compared by their bits: NaN equals NaN, but 0.0 differs from -0.0.
      return (this.message.equals(that.getMessage()))
          && (this.level.equals(that.getLevel()))
          && (this.type.equals(that.getType()))
          && (this.category.equals(that.getCategory()))
          && (this.serverSampleWeight == that.getServerSampleWeight())
          && (Double.doubleToLongBits(this.clientSampleWeight)
              == Double.doubleToLongBits(that.getClientSampleWeight()))
          && (this.throwableException.equals(that.getThrowableException()))
          && (this.kvPairs.equals(that.getKvPairs()))
          && (this.blocksMethodExecutionInfo.equals(that.getBlocksMethodExecutionInfo()))
          && (this.elementsErrorMetadata.equals(that.getElementsErrorMetadata()))
          && (this.mediaEngineMetadata.equals(that.getMediaEngineMetadata()))
          && (this.hatsMetadata.equals(that.getHatsMetadata()))
          && (this.multiLanguageStackInfo.equals(that.getMultiLanguageStackInfo()))
          && (this.cameraMetadata.equals(that.getCameraMetadata()))
          && (this.reelPlaybackError.equals(that.getReelPlaybackError()))
          && (this.effectMetadata.equals(that.getEffectMetadata()))
          && (this.pageSystemError.equals(that.getPageSystemError()))
          && (this.csn.equals(that.getCsn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field, in the order that equals compares them, so
    // equal records give equal hashes; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= level.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= serverSampleWeight;
    h$ *= 1000003;
    // Folds the double's 64 bits into 32 by XORing the high half onto the low half, the same as
    // Double.hashCode. Example: 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000. NaN values
    // therefore hash alike, matching equals.
    h$ ^= (int) ((Double.doubleToLongBits(clientSampleWeight) >>> 32) ^ Double.doubleToLongBits(clientSampleWeight));
    h$ *= 1000003;
    h$ ^= throwableException.hashCode();
    h$ *= 1000003;
    h$ ^= kvPairs.hashCode();
    h$ *= 1000003;
    h$ ^= blocksMethodExecutionInfo.hashCode();
    h$ *= 1000003;
    h$ ^= elementsErrorMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= mediaEngineMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= hatsMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= multiLanguageStackInfo.hashCode();
    h$ *= 1000003;
    h$ ^= cameraMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= reelPlaybackError.hashCode();
    h$ *= 1000003;
    h$ ^= effectMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= pageSystemError.hashCode();
    h$ *= 1000003;
    h$ ^= csn.hashCode();
    return h$;
  }
}
