/*
 * Holds one client-side error report as an immutable value and turns it into a ClientError
 * protobuf builder. builder() returns the generated implementation with defaults filled in, and
 * toClientError then reads the getters in a fixed order. It fills a LogMessage, an ErrorMetaData
 * and an ErrorStackTrace, and builds and attaches each of them to the outer ClientError builder.
 * Optional fields are copied only when present. The stack trace comes from MultiLanguageStackInfo
 * when that is set, and otherwise from the encoded throwable.
 */
package com.google.android.libraries.youtube.net.error;

import android.content.Context;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import j$.util.Objects;
import j$.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.AndroidStackInfoBuilder;
import unnamed.AppVersions;
import unnamed.BlocksMethodExecutionInfo;
import unnamed.CameraMetadata;
import unnamed.ClientErrorBuilder;
import unnamed.CounterValue;
import unnamed.EffectMetadata;
import unnamed.ElementsErrorMetadata;
import unnamed.ErrorDetails2;
import unnamed.ErrorDetailsBuilder;
import unnamed.ErrorLevel;
import unnamed.ErrorMetaDataBuilder;
import unnamed.ErrorStackTraceBuilder;
import unnamed.ExceptionCategory;
import unnamed.ExceptionType;
import unnamed.HatsMetadata;
import unnamed.LogMessageBuilder;
import unnamed.MediaEngineMetadata;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ReelPlaybackError;
import unnamed.ThrowableEncoder;
import unnamed.ThrowableProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.collect.ImmutableMap;

public abstract class ClientErrorLoggable {

  /**
   * These defaults let a caller set only what differs; unset Optional fields simply stay empty.
   */
  public static ClientErrorLoggable$Builder builder() {
    AutoValue_ClientErrorLoggable$Builder builder = new AutoValue_ClientErrorLoggable$Builder();
    builder.setMessage("");
    builder.setServerSampleWeight(1);
    builder.setClientSampleWeight(1.0);
    builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_UNKNOWN);
    builder.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
    builder.setLevel(ErrorLevel.ERROR_LEVEL_UNKNOWN);
    // Unless it is overridden, the reported class name is "java.lang.Exception" and the trace is
    // the one captured here.
    builder.setThrowableException(new Exception("Unset Exception"));
    builder.setKvPairs(ImmutableMap.of());
    return builder;
  }

  public abstract ImmutableMap getKvPairs();

  /**
   * Formats four fields on separate lines, for example "Message: boom\nLevel:
   * ERROR_LEVEL_UNKNOWN\nCategory: EXCEPTION_CATEGORY_UNKNOWN\nType: EXCEPTION_TYPE_UNKNOWN".
   */
  public static final String toString(ClientErrorLoggable loggable) {
    return "Message: "
        + loggable.getMessage()
        + "\nLevel: "
        + loggable.getLevel().name()
        + "\nCategory: "
        + loggable.getCategory().name()
        + "\nType: "
        + loggable.getType().name();
  }

  public abstract ExceptionCategory getCategory();

  public abstract Optional getBlocksMethodExecutionInfo();

  public abstract Optional getHatsMetadata();

  public abstract Optional getMultiLanguageStackInfo();

  public abstract Optional getElementsErrorMetadata();

  public abstract String getMessage();

  public abstract Optional getReelPlaybackError();

  public abstract Optional getCsn();

  public abstract double getClientSampleWeight();

  public abstract Optional getMediaEngineMetadata();

  public abstract Throwable getThrowableException();

  public abstract Optional getCameraMetadata();

  public abstract Optional getEffectMetadata();

  public abstract int getServerSampleWeight();

  public abstract Optional getPageSystemError();

  public abstract ExceptionType getType();

  public abstract ErrorLevel getLevel();

  /**
   * defaultSampleWeight is used only when the stored server weight is 1, and context supplies the
   * app version code. The builder is returned unbuilt, so the caller can add fields before
   * build().
   */
  public final ClientErrorBuilder toClientError(int defaultSampleWeight, Context context) {
    ClientErrorBuilder clientErrorBuilder =
        (ClientErrorBuilder)
            ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
    LogMessageBuilder logMessageBuilder =
        (LogMessageBuilder)
            ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
    String message = getMessage();
    // In protobuf lite, copyOnWrite gives the builder its own mutable instance before each direct
    // field write, so messages already returned by build() are not changed.
    logMessageBuilder.copyOnWrite();
    ClientErrorOuterClass$LogMessage logMessage =
        (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
    // getClass() serves as a null check: a null message throws NullPointerException here, before
    // anything is stored.
    message.getClass();
    // Setting the presence bit makes the field count as set even when the message is the default
    // "".
    logMessage.bitField0 |= 1;
    logMessage.message = message;
    ErrorLevel errorLevel = getLevel();
    logMessageBuilder.copyOnWrite();
    ((ClientErrorOuterClass$LogMessage) logMessageBuilder.instance).level =
        errorLevel.number;
    ((ClientErrorOuterClass$LogMessage) logMessageBuilder.instance).bitField0 |= 2;
    // Because the builder defaults the server weight to 1, 1 counts as unset. With server weight 1
    // and defaultSampleWeight 100 the log gets 100; with server weight 5 it gets 5. Either way bit
    // 16 is set, so a weight is always written.
    if (getServerSampleWeight() != 1) {
      int serverSampleWeight = getServerSampleWeight();
      logMessageBuilder.copyOnWrite();
      ClientErrorOuterClass$LogMessage logMessage2 =
          (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
      logMessage2.bitField0 |= 16;
      logMessage2.sampleWeight = serverSampleWeight;
    } else {
      logMessageBuilder.copyOnWrite();
      ClientErrorOuterClass$LogMessage logMessage2 =
          (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
      logMessage2.bitField0 |= 16;
      logMessage2.sampleWeight = defaultSampleWeight;
    }
    // getCanonicalName() returns null for anonymous and local classes, so such throwables report
    // "Unknown class name".
    String canonicalName =
        Objects.requireNonNullElse(
            getThrowableException().getClass().getCanonicalName(), "Unknown class name");
    logMessageBuilder.copyOnWrite();
    ClientErrorOuterClass$LogMessage logMessage3 =
        (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
    canonicalName.getClass();
    logMessage3.bitField0 |= 4;
    logMessage3.className = canonicalName;
    clientErrorBuilder.copyOnWrite();
    ClientErrorOuterClass$ClientError clientError =
        (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
    // The log message is built only after all its fields are written, because later writes to
    // logMessageBuilder would not reach this copy.
    ClientErrorOuterClass$LogMessage build2 =
        (ClientErrorOuterClass$LogMessage) logMessageBuilder.build();
    build2.getClass();
    clientError.logMessage = build2;
    clientError.bitField0 |= 4;
    ErrorMetaDataBuilder errorMetaDataBuilder =
        (ErrorMetaDataBuilder)
            ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
    ExceptionCategory category = getCategory();
    errorMetaDataBuilder.copyOnWrite();
    ClientErrorOuterClass$ErrorMetaData errorMetaData =
        (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
    errorMetaData.category = category.number;
    errorMetaData.bitField0 |= 1;
    ExceptionType type = getType();
    errorMetaDataBuilder.copyOnWrite();
    ClientErrorOuterClass$ErrorMetaData errorMetaData2 =
        (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
    errorMetaData2.type = type.number;
    errorMetaData2.bitField0 |= 16;
    // The csn is written, with its presence bit, only when present; an absent csn leaves the field
    // at its default and the bit clear.
    Optional csn = getCsn();
    Consumer csnSetter =
        value -> {
          String str = (String) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          str.getClass();
          errorMetaDataProto.bitField0 |= 32;
          errorMetaDataProto.csn = str;
        };
    if (true == csn.isPresent()) {
      csnSetter.accept(csn.get());
    }
    // Each map entry becomes one detail record, appended in the map's iteration order, which
    // ImmutableMap keeps as insertion order. An empty map adds nothing. A key or value that is not
    // a String throws ClassCastException, and a null one fails the getClass() check.
    Iterator it = getKvPairs().entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      ErrorDetailsBuilder errorDetailsBuilder =
          (ErrorDetailsBuilder) ErrorDetails2.DEFAULT_INSTANCE.createBuilder();
      String str2 = (String) entry.getKey();
      errorDetailsBuilder.copyOnWrite();
      ErrorDetails2 errorDetailsVar = (ErrorDetails2) errorDetailsBuilder.instance;
      str2.getClass();
      errorDetailsVar.b |= 1;
      errorDetailsVar.c = str2;
      String str3 = (String) entry.getValue();
      errorDetailsBuilder.copyOnWrite();
      ErrorDetails2 errorDetailsVar2 = (ErrorDetails2) errorDetailsBuilder.instance;
      str3.getClass();
      errorDetailsVar2.b |= 2;
      errorDetailsVar2.d = str3;
      ErrorDetails2 errorDetails =
          (ErrorDetails2) errorDetailsBuilder.build();
      errorMetaDataBuilder.copyOnWrite();
      ClientErrorOuterClass$ErrorMetaData errorMetaData3 =
          (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
      errorDetails.getClass();
      ProtobufList details = errorMetaData3.details;
      // The list taken from the default instance can be immutable, so it is copied into a mutable
      // list before the first add; later entries reuse that copy.
      if (!details.isModifiable()) {
        errorMetaData3.details = GeneratedMessageLite.mutableCopy(details);
      }
      errorMetaData3.details.add(errorDetails);
    }
    // This and the metadata blocks that follow share one pattern: the field and its own presence
    // bit are written only when the Optional holds a value.
    Optional blocksMethodExecutionInfo = getBlocksMethodExecutionInfo();
    Consumer blocksMethodExecutionInfoSetter =
        value -> {
          BlocksMethodExecutionInfo blocksMethodExecutionInfo2 =
              (BlocksMethodExecutionInfo) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          blocksMethodExecutionInfo2.getClass();
          errorMetaData4.blocksMethodExecutionInfo = blocksMethodExecutionInfo2;
          errorMetaData4.bitField0 |= 128;
        };
    if (true == blocksMethodExecutionInfo.isPresent()) {
      blocksMethodExecutionInfoSetter.accept(blocksMethodExecutionInfo.get());
    }
    // The elements metadata follows the same present-only rule and has its own bit.
    Optional elementsErrorMetadata = getElementsErrorMetadata();
    Consumer elementsErrorMetadataSetter =
        value -> {
          ElementsErrorMetadata elementsErrorMetadata2 = (ElementsErrorMetadata) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          elementsErrorMetadata2.getClass();
          errorMetaData4.elementsErrorMetadata = elementsErrorMetadata2;
          errorMetaData4.bitField0 |= 256;
        };
    if (true == elementsErrorMetadata.isPresent()) {
      elementsErrorMetadataSetter.accept(elementsErrorMetadata.get());
    }
    // Media engine metadata is copied only when present.
    Optional mediaEngineMetadata = getMediaEngineMetadata();
    Consumer mediaEngineMetadataSetter =
        value -> {
          MediaEngineMetadata mediaEngineMetadata2 = (MediaEngineMetadata) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          mediaEngineMetadata2.getClass();
          errorMetaData4.mediaEngineMetadata = mediaEngineMetadata2;
          errorMetaData4.bitField0 |= 512;
        };
    if (true == mediaEngineMetadata.isPresent()) {
      mediaEngineMetadataSetter.accept(mediaEngineMetadata.get());
    }
    // HATS metadata is copied only when present.
    Optional hatsMetadata = getHatsMetadata();
    Consumer hatsMetadataSetter =
        value -> {
          HatsMetadata hatsMetadata2 = (HatsMetadata) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          hatsMetadata2.getClass();
          errorMetaData4.hatsMetadata = hatsMetadata2;
          errorMetaData4.bitField0 |= 8192;
        };
    if (true == hatsMetadata.isPresent()) {
      hatsMetadataSetter.accept(hatsMetadata.get());
    }
    // Camera metadata is copied only when present.
    Optional cameraMetadata = getCameraMetadata();
    Consumer cameraMetadataSetter =
        value -> {
          CameraMetadata cameraMetadata2 = (CameraMetadata) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          cameraMetadata2.getClass();
          errorMetaData4.cameraMetadata = cameraMetadata2;
          errorMetaData4.bitField0 |= 1024;
        };
    if (true == cameraMetadata.isPresent()) {
      cameraMetadataSetter.accept(cameraMetadata.get());
    }
    // The reel playback error is copied only when present.
    Optional reelPlaybackError = getReelPlaybackError();
    Consumer reelPlaybackErrorSetter =
        value -> {
          ReelPlaybackError reelPlaybackError2 = (ReelPlaybackError) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          reelPlaybackError2.getClass();
          errorMetaData4.reelPlaybackError = reelPlaybackError2;
          errorMetaData4.bitField0 |= 16384;
        };
    if (true == reelPlaybackError.isPresent()) {
      reelPlaybackErrorSetter.accept(reelPlaybackError.get());
    }
    // Effect metadata is copied only when present.
    Optional effectMetadata = getEffectMetadata();
    Consumer effectMetadataSetter =
        value -> {
          EffectMetadata effectMetadata2 = (EffectMetadata) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          effectMetadata2.getClass();
          errorMetaData4.effectMetadata = effectMetadata2;
          errorMetaData4.bitField0 |= 65536;
        };
    if (true == effectMetadata.isPresent()) {
      effectMetadataSetter.accept(effectMetadata.get());
    }
    // The page system error counter is copied only when present.
    Optional pageSystemError = getPageSystemError();
    Consumer pageSystemErrorSetter =
        value -> {
          CounterValue pageSystemError2 = (CounterValue) value;
          errorMetaDataBuilder.copyOnWrite();
          ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
              (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
          ClientErrorOuterClass$ErrorMetaData errorMetaDataProto2 =
              ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
          pageSystemError2.getClass();
          errorMetaData4.pageSystemError = pageSystemError2;
          errorMetaData4.bitField0 |= 131072;
        };
    if (true == pageSystemError.isPresent()) {
      pageSystemErrorSetter.accept(pageSystemError.get());
    }
    // Unlike the optional fields, the app version is always written, read from the supplied
    // context.
    int versionCode = AppVersions.versionCode(context);
    errorMetaDataBuilder.copyOnWrite();
    ClientErrorOuterClass$ErrorMetaData errorMetaData4 =
        (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
    errorMetaData4.bitField0 |= 4096;
    errorMetaData4.appVersion = versionCode;
    clientErrorBuilder.copyOnWrite();
    ClientErrorOuterClass$ClientError clientError2 =
        (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
    // The metadata is built only after every optional field and detail has been applied, and is
    // then attached with bit 1 set on the outer message.
    ClientErrorOuterClass$ErrorMetaData errorMetaData5 =
        (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.build();
    errorMetaData5.getClass();
    clientError2.errorMetaData = errorMetaData5;
    clientError2.bitField0 |= 1;
    ErrorStackTraceBuilder errorStackTraceBuilder =
        (ErrorStackTraceBuilder)
            ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
    // A multi-language stack takes precedence, and in that case the throwable is not encoded at
    // all. Setting traceCase picks which member of the trace oneof is active.
    if (getMultiLanguageStackInfo().isPresent()) {
      ClientErrorOuterClass$MultiLanguageStackInfo multiLanguageStackInfo =
          (ClientErrorOuterClass$MultiLanguageStackInfo) getMultiLanguageStackInfo().get();
      errorStackTraceBuilder.copyOnWrite();
      ClientErrorOuterClass$ErrorStackTrace errorStackTrace =
          (ClientErrorOuterClass$ErrorStackTrace) errorStackTraceBuilder.instance;
      errorStackTrace.trace = multiLanguageStackInfo;
      errorStackTrace.traceCase =
          5;
      clientErrorBuilder.copyOnWrite();
      ClientErrorOuterClass$ClientError clientError3 =
          (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
      ClientErrorOuterClass$ErrorStackTrace build7 =
          (ClientErrorOuterClass$ErrorStackTrace) errorStackTraceBuilder.build();
      build7.getClass();
      clientError3.errorStackTrace = build7;
      clientError3.bitField0 |= 2;
    } else {
      Throwable th = getThrowableException();
      // Only the local reference is swapped for the trimmed copy; the throwable held by this
      // object is not reassigned.
      if (ThrowableTrimmer.needsTrimming(th)) {
        th = ThrowableTrimmer.getTrimmedThrowableCopy(th);
      }
      AndroidStackInfoBuilder androidStackInfoBuilder =
          (AndroidStackInfoBuilder)
              ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.createBuilder();
      // The throwable is turned into a ThrowableProto and serialized, so the stack travels as
      // opaque bytes inside AndroidStackInfo.
      ByteString byteString =
          ((ThrowableProto) ThrowableEncoder.encode(th).build()).toByteString();
      androidStackInfoBuilder.copyOnWrite();
      ClientErrorOuterClass$AndroidStackInfo androidStackInfo =
          (ClientErrorOuterClass$AndroidStackInfo) androidStackInfoBuilder.instance;
      androidStackInfo.bitField0 |= 1;
      androidStackInfo.throwableBytes = byteString;
      errorStackTraceBuilder.copyOnWrite();
      ClientErrorOuterClass$ErrorStackTrace errorStackTrace2 =
          (ClientErrorOuterClass$ErrorStackTrace) errorStackTraceBuilder.instance;
      ClientErrorOuterClass$AndroidStackInfo build8 =
          (ClientErrorOuterClass$AndroidStackInfo) androidStackInfoBuilder.build();
      build8.getClass();
      errorStackTrace2.trace = build8;
      // This case value marks AndroidStackInfo as the active trace member; it differs from the 5
      // used in the other branch.
      errorStackTrace2.traceCase = 2;
      clientErrorBuilder.copyOnWrite();
      ClientErrorOuterClass$ClientError clientError4 =
          (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
      ClientErrorOuterClass$ErrorStackTrace build9 =
          (ClientErrorOuterClass$ErrorStackTrace) errorStackTraceBuilder.build();
      build9.getClass();
      clientError4.errorStackTrace = build9;
      clientError4.bitField0 |= 2;
    }
    // Both branches have set the stack trace (bit 2), so the returned builder always carries the
    // log message, the metadata and a trace.
    return clientErrorBuilder;
  }
}
