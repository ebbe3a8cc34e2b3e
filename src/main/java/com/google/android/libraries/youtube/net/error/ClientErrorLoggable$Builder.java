/*
 * Declares the fluent builder for a client error report. Each setter records one field of the
 * report and returns the builder so that calls can be chained, and build() produces the finished
 * ClientErrorLoggable. ClientErrorLoggable.builder() presets message, both sample weights,
 * category, type, level, throwable and the key/value map. The remaining fields can stay unset and
 * then appear as empty Optional getters on the built value.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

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

public abstract class ClientErrorLoggable$Builder {
  /**
   * Each entry becomes one key/value detail in the report, so toClientError needs every key and
   * value to be a String.
   */
  public abstract ClientErrorLoggable$Builder setKvPairs(Map map);

  public abstract ClientErrorLoggable build();

  public abstract ClientErrorLoggable$Builder setCategory(ExceptionCategory exceptionCategory);

  public abstract ClientErrorLoggable$Builder setBlocksMethodExecutionInfo(
      BlocksMethodExecutionInfo blocksMethodExecutionInfo);

  public abstract ClientErrorLoggable$Builder setHatsMetadata(HatsMetadata hatsMetadata);

  public abstract ClientErrorLoggable$Builder setMultiLanguageStackInfo(
      ClientErrorOuterClass$MultiLanguageStackInfo clientErrorOuterClass$MultiLanguageStackInfo);

  public abstract ClientErrorLoggable$Builder setElementsErrorMetadata(
      ElementsErrorMetadata elementsErrorMetadata);

  /**
   * toClientError stores this text, and it throws NullPointerException if the message is null.
   */
  public abstract ClientErrorLoggable$Builder setMessage(String str);

  public abstract ClientErrorLoggable$Builder setReelPlaybackError(ReelPlaybackError reelPlaybackError);

  public abstract ClientErrorLoggable$Builder setCsn(String str);

  /**
   * Stored in the report; toClientError does not use it when building the protobuf.
   */
  public abstract ClientErrorLoggable$Builder setClientSampleWeight(double d);

  public abstract ClientErrorLoggable$Builder setMediaEngineMetadata(
      MediaEngineMetadata mediaEngineMetadata);

  public abstract ClientErrorLoggable$Builder setThrowableException(Throwable th);

  public abstract ClientErrorLoggable$Builder setCameraMetadata(CameraMetadata cameraMetadata);

  public abstract ClientErrorLoggable$Builder setEffectMetadata(EffectMetadata effectMetadata);

  /**
   * Lets a caller read back the client weight before build(), for example to adjust it.
   */
  public abstract double getClientSampleWeight();

  /**
   * A value of 1 is treated as unset by toClientError, which then uses its defaultSampleWeight
   * argument.
   */
  public abstract ClientErrorLoggable$Builder setServerSampleWeight(int i);

  public abstract ClientErrorLoggable$Builder setPageSystemError(CounterValue counterValue);

  public abstract ClientErrorLoggable$Builder setType(ExceptionType exceptionType);

  public abstract ClientErrorLoggable$Builder setLevel(ErrorLevel errorLevel);
}
