/*
 * Collects the fields of a client error record through chained setters and turns them into an
 * immutable AutoValue_ClientErrorLoggable in build. Required reference fields reject null when
 * they are set. The two numeric weights record that they were set in setFlags. The optional extras
 * start as Optional.empty() and become present only when their setter runs. build is the one place
 * that checks completeness: it passes every field through when all required ones are present, and
 * otherwise reports each missing one.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import j$.util.Optional;

import java.util.Map;

import unnamed.BlocksMethodExecutionInfo;
import unnamed.CameraMetadata;
import unnamed.CounterValue;
import unnamed.EffectMetadata;
import unnamed.ElementsErrorMetadata;
import unnamed.ErrorLevel;
import unnamed.ExceptionCategory;
import unnamed.ExceptionType;
import unnamed.HatsMetadata;
import unnamed.MediaEngineMetadata;
import unnamed.ReelPlaybackError;
import com.google.common.collect.ImmutableMap;

/**
 * Setters may be called in any order and more than once; the last value wins, and a weight's flag
 * bit stays on once set.
 */
final class AutoValue_ClientErrorLoggable$Builder extends ClientErrorLoggable$Builder {
  // Bit 1: serverSampleWeight set, bit 2: clientSampleWeight set.
  private byte setFlags;
  /**
   * Null until setMessage runs; build treats null as missing, which is why the required references
   * need no flag bits of their own.
   */
  private String message;
  private ErrorLevel level;
  private ExceptionType type;
  private ExceptionCategory category;
  /**
   * Primitive weights can't be null, so whether they were set lives only in setFlags; the default
   * 0 here doesn't count as set.
   */
  private int serverSampleWeight;
  private double clientSampleWeight;
  private Throwable throwableException;
  private ImmutableMap kvPairs;
  /**
   * Optional extras begin empty so build can pass them on unchecked; a setter replaces the empty
   * value with a present one, and no setter turns it back to empty.
   */
  private Optional blocksMethodExecutionInfo = Optional.empty();
  private Optional elementsErrorMetadata = Optional.empty();
  private Optional mediaEngineMetadata = Optional.empty();
  private Optional hatsMetadata = Optional.empty();
  private Optional multiLanguageStackInfo = Optional.empty();
  private Optional cameraMetadata = Optional.empty();
  private Optional reelPlaybackError = Optional.empty();
  private Optional effectMetadata = Optional.empty();
  private Optional pageSystemError = Optional.empty();
  private Optional csn = Optional.empty();

  public AutoValue_ClientErrorLoggable$Builder() {
  }

  @Override
  public ClientErrorLoggable$Builder setMessage(String message) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setLevel(ErrorLevel level) {
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setType(ExceptionType type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setCategory(ExceptionCategory category) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setServerSampleWeight(int serverSampleWeight) {
    this.serverSampleWeight = serverSampleWeight;
    setFlags |= 1;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setClientSampleWeight(double clientSampleWeight) {
    this.clientSampleWeight = clientSampleWeight;
    setFlags |= 2;
    return this;
  }

  /**
   * Reads the client weight before build; it throws rather than return the default 0.0 when the
   * weight was never set.
   */
  @Override
  public double getClientSampleWeight() {
    if ((setFlags & 2) == 0) {
      throw new IllegalStateException("Property \"clientSampleWeight\" has not been set");
    }
    return clientSampleWeight;
  }

  @Override
  public ClientErrorLoggable$Builder setThrowableException(Throwable throwableException) {
    if (throwableException == null) {
      throw new NullPointerException("Null throwableException");
    }
    this.throwableException = throwableException;
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setKvPairs(Map kvPairs) {
    // Stores an immutable copy, so later edits to the caller's map don't show through; a null map
    // fails inside copyOf with a NullPointerException rather than a named message.
    this.kvPairs = ImmutableMap.copyOf(kvPairs);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setBlocksMethodExecutionInfo(BlocksMethodExecutionInfo blocksMethodExecutionInfo) {
    // Optional.of throws NullPointerException on null, so the optional setters reject null just as
    // the required ones do, only without a named message.
    this.blocksMethodExecutionInfo = Optional.of(blocksMethodExecutionInfo);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setElementsErrorMetadata(ElementsErrorMetadata elementsErrorMetadata) {
    this.elementsErrorMetadata = Optional.of(elementsErrorMetadata);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setMediaEngineMetadata(MediaEngineMetadata mediaEngineMetadata) {
    this.mediaEngineMetadata = Optional.of(mediaEngineMetadata);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setHatsMetadata(HatsMetadata hatsMetadata) {
    this.hatsMetadata = Optional.of(hatsMetadata);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setMultiLanguageStackInfo(
      ClientErrorOuterClass$MultiLanguageStackInfo multiLanguageStackInfo) {
    this.multiLanguageStackInfo = Optional.of(multiLanguageStackInfo);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setCameraMetadata(CameraMetadata cameraMetadata) {
    this.cameraMetadata = Optional.of(cameraMetadata);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setReelPlaybackError(ReelPlaybackError reelPlaybackError) {
    this.reelPlaybackError = Optional.of(reelPlaybackError);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setEffectMetadata(EffectMetadata effectMetadata) {
    this.effectMetadata = Optional.of(effectMetadata);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setPageSystemError(CounterValue pageSystemError) {
    this.pageSystemError = Optional.of(pageSystemError);
    return this;
  }

  @Override
  public ClientErrorLoggable$Builder setCsn(String csn) {
    this.csn = Optional.of(csn);
    return this;
  }

  @Override
  public ClientErrorLoggable build() {
    // 3 means both weight bits are set (1 | 2), and together with the null checks this covers
    // every required property. Example: calling only setServerSampleWeight leaves setFlags at 1,
    // so the code falls through to the error path.
    if (setFlags == 3
        && message != null
        && level != null
        && type != null
        && category != null
        && throwableException != null
        && kvPairs != null) {
      return new AutoValue_ClientErrorLoggable(
          this.message,
          this.level,
          this.type,
          this.category,
          this.serverSampleWeight,
          this.clientSampleWeight,
          this.throwableException,
          this.kvPairs,
          this.blocksMethodExecutionInfo,
          this.elementsErrorMetadata,
          this.mediaEngineMetadata,
          this.hatsMetadata,
          this.multiLanguageStackInfo,
          this.cameraMetadata,
          this.reelPlaybackError,
          this.effectMetadata,
          this.pageSystemError,
          this.csn);
    }
    // Names each missing property in a fixed order, each preceded by a space. Example: with only
    // message and level set, the text is 'Missing required properties: type category
    // serverSampleWeight clientSampleWeight throwableException kvPairs'.
    StringBuilder missing = new StringBuilder();
    if (message == null) {
      missing.append(" message");
    }
    if (level == null) {
      missing.append(" level");
    }
    if (type == null) {
      missing.append(" type");
    }
    if (category == null) {
      missing.append(" category");
    }
    if ((setFlags & 1) == 0) {
      missing.append(" serverSampleWeight");
    }
    if ((setFlags & 2) == 0) {
      missing.append(" clientSampleWeight");
    }
    if (throwableException == null) {
      missing.append(" throwableException");
    }
    if (kvPairs == null) {
      missing.append(" kvPairs");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

}
