/*
 * Turns Elements log events into client error reports and hands them to a ClientErrorLogger. Each
 * public log method builds a LogEvent2 from a LogType, or takes one, and may also create a
 * ConversionContext; all of them converge on logInternal. logInternal drops deprecated info
 * events, chooses error or warning level, samples warnings, maps the log type to an exception type
 * and may apply an injected filter. It then formats the message and attaches the throwable, or a
 * status payload re-parsed as stack info. The float sample rates are compared against one shared
 * Random, so each call rolls independently.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.elements.contrib.exception.ElementsStatusException$StatusProtoSupplier;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.Locale;
import java.util.Random;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.AbstractMessageLite;

public final class ElementsErrorLogger implements ComponentRegistry2 {
  private final ClientErrorLogger clientErrorLogger;
  /**
   * Probability in [0, 1] of keeping a warning-level report when useElementsConfig is false: 0
   * drops every warning, because nextFloat is never below 0, and 1 keeps all of them.
   */
  private final float sampleRate;
  private final Random random = new Random();
  private final boolean useStatusProto;
  /**
   * Probability of keeping the status payload of a StatusProtoException; the rest are replaced by
   * a CacheIntegrityException in logInternal.
   */
  private final float statusProtoSampleRate;
  private final Optional configSupplier;
  /**
   * When true, warning sampling is skipped and the filter from configSupplier decides whether a
   * report is logged.
   */
  private final boolean useElementsConfig;
  /**
   * Lazily supplies the FlagValues that logInternal reads for the boolean flag that turns internal
   * debug warnings into warnings.
   */
  private final Lazy contextProvider;

  public ElementsErrorLogger(
      ClientErrorLogger clientErrorLogger,
      float sampleRate,
      boolean useStatusProto,
      float statusProtoSampleRate,
      Optional configSupplier,
      Optional supplier,
      Lazy contextProvider) {
    this.clientErrorLogger = clientErrorLogger;
    this.sampleRate = sampleRate;
    this.useStatusProto = useStatusProto;
    this.statusProtoSampleRate = statusProtoSampleRate;
    this.configSupplier = configSupplier;
    // The Optional must be present and hold a non-null Boolean: an absent value throws at get and
    // a null one throws on unboxing, both at construction.
    this.useElementsConfig = (Boolean) ((Optional) supplier).get();
    this.contextProvider = contextProvider;
  }

  /**
   * Types in this set are not dropped; logInternal reports them with the
   * developer-misconfiguration exception type.
   */
  private static final ImmutableSet IGNORED_LOG_TYPES =
      ImmutableSet.of(
          LogType.LOG_TYPE_INVALID_FIELD,
          LogType.LOG_TYPE_MISSING_FIELD,
          LogType.LOG_TYPE_UNKNOWN_EXTENSION,
          LogType.LOG_TYPE_CONFIGURATION_ERROR,
          LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
          LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR);

  /**
   * Types in this set, when not in IGNORED_LOG_TYPES, are reported with the Elements-unknown
   * exception type; LOG_LEVEL_WARN is also one of the types logInternal lowers to warning level.
   */
  private static final ImmutableSet WARNING_LOG_TYPES =
      ImmutableSet.of(LogType.ERROR_TYPE_UNKNOWN, LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR, LogType.LOG_LEVEL_WARN);

  @Override
  public final void logType(LogType type, String logMessage, Object... params) {
    // A fresh context built with no settings, so the ElementsConfig check below only fails if
    // create itself gives both an ElementsConfig and custom settings.
    ConversionContext context = ConversionContext.create().build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) context;
    if (contextImpl.elementsConfig != null && contextImpl.hasCustomSettings) {
      throw new IllegalStateException(
          "Setting an ElementsConfig overrides other values set on the"
              + " ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible,"
              + " and elementsInteractionLogger. Configure them through the ElementsConfig"
              + " instead of directly on the ConversionContext.");
    }
    // Builds a LogEvent2 that carries only the numeric type; OR-ing 2 into bitField marks the type
    // field as set.
    LogEventBuilder builder = (LogEventBuilder) LogEvent2.defaultInstance.createBuilder();
    builder.copyOnWrite();
    LogEvent2 protoType = (LogEvent2) builder.instance;
    protoType.type = type.number;
    protoType.bitField |= 2;
    logInternal(
        ClientErrorConverter.convert((LogEvent2) builder.build()),
        context,
        null,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logProto(LogEvent2 logEvent, String logMessage, Object... params) {
    ConversionContextBuilder contextBuilder = ConversionContext.create();
    // The event's message becomes the context's message prefix, and logInternal later copies a
    // non-empty prefix into the ClientError message.
    StringBuilder messagePrefix = new StringBuilder().append(logEvent.message);
    ((ConversionContextBuilderImpl) contextBuilder).messagePrefix = messagePrefix;
    ConversionContext context = contextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) context;
    if (contextImpl.elementsConfig != null && contextImpl.hasCustomSettings) {
      throw new IllegalStateException(
          "Setting an ElementsConfig overrides other values set on the"
              + " ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible,"
              + " and elementsInteractionLogger. Configure them through the ElementsConfig"
              + " instead of directly on the ConversionContext.");
    }
    logInternal(
        ClientErrorConverter.convert(logEvent),
        context,
        null,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logTypeInContext(
      LogType type, ConversionContext context, String logMessage, Object... params) {
    LogEventBuilder builder = (LogEventBuilder) LogEvent2.defaultInstance.createBuilder();
    builder.copyOnWrite();
    LogEvent2 protoType = (LogEvent2) builder.instance;
    protoType.type = type.number;
    protoType.bitField |= 2;
    logInternal(
        ClientErrorConverter.convert((LogEvent2) builder.build()),
        context,
        null,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logProtoInContext(
      LogEvent2 logEvent, ConversionContext context, String logMessage, Object... params) {
    // Uses the caller's context as given, so the ElementsConfig check done by the context-creating
    // methods is not repeated here.
    logInternal(ClientErrorConverter.convert(logEvent), context, null, null, logMessage, params);
  }

  @Override
  public final void logProtoWithThrowable(
      LogEvent2 logEvent, Throwable throwable, String logMessage, Object... params) {
    ConversionContextBuilder contextBuilder = ConversionContext.create();
    StringBuilder messagePrefix = new StringBuilder().append(logEvent.message);
    ((ConversionContextBuilderImpl) contextBuilder).messagePrefix = messagePrefix;
    ConversionContext context = contextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) context;
    if (contextImpl.elementsConfig != null && contextImpl.hasCustomSettings) {
      throw new IllegalStateException(
          "Setting an ElementsConfig overrides other values set on the"
              + " ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible,"
              + " and elementsInteractionLogger. Configure them through the ElementsConfig"
              + " instead of directly on the ConversionContext.");
    }
    logInternal(
        ClientErrorConverter.convert(logEvent),
        context,
        throwable,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logTypeWithThrowable(
      LogType type,
      ConversionContext context,
      Throwable throwable,
      String logMessage, Object... params) {
    LogEventBuilder builder = (LogEventBuilder) LogEvent2.defaultInstance.createBuilder();
    builder.copyOnWrite();
    LogEvent2 protoType = (LogEvent2) builder.instance;
    protoType.type = type.number;
    protoType.bitField |= 2;
    logInternal(
        ClientErrorConverter.convert((LogEvent2) builder.build()),
        context,
        throwable,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logProtoInContextWithThrowable(
      LogEvent2 logEvent,
      ConversionContext context,
      Throwable throwable,
      String logMessage,
      Object... params) {
    logInternal(
        ClientErrorConverter.convert(logEvent),
        context,
        throwable,
        null,
        logMessage,
        params);
  }

  @Override
  public final void logTypeWithThrowableAndDetails(
      LogType type,
      ConversionContext context,
      Throwable throwable,
      ErrorAttribution attribution,
      String logMessage,
      Object... params) {
    LogEventBuilder builder = (LogEventBuilder) LogEvent2.defaultInstance.createBuilder();
    builder.copyOnWrite();
    LogEvent2 protoType = (LogEvent2) builder.instance;
    protoType.type = type.number;
    protoType.bitField |= 2;
    logInternal(
        ClientErrorConverter.convert((LogEvent2) builder.build()),
        context,
        throwable,
        attribution,
        logMessage,
        params);
  }

  @Override
  public final void logProtoWithThrowableAndDetails(
      LogEvent2 logEvent,
      ConversionContext context,
      Throwable throwable,
      ErrorAttribution attribution,
      String logMessage,
      Object... params) {
    logInternal(
        ClientErrorConverter.convert(logEvent),
        context,
        throwable,
        attribution,
        logMessage,
        params);
  }

  /**
   * Public, but reached from every log method above; it returns early without logging for
   * deprecated info events, sampled-out warnings and filtered-out messages, and can throw
   * IllegalArgumentException, or a format exception from String.format.
   */
  public final void logInternal(
      ClientError error,
      ConversionContext context,
      Throwable throwable,
      ErrorAttribution attribution,
      String logMessage,
      Object... params) {
    String impactedMessage = ErrorAttributionFormatter.describe(attribution);
    // Bit 4 marks the nested log message as set; such errors are rejected before anything is
    // logged.
    if ((error.bitField & 4) != 0) {
      throw new IllegalArgumentException(
          "`ClientError.error_metadata.elements_error_metadata.log_message` should not be set. Use"
              + " the top-level ClientError.log_message.message proto message instead.");
    }

    String messagePropertyOne = "";
    // A non-empty prefix overwrites the error's message and sets bit 8 on a rebuilt copy, so the
    // error passed in stays unchanged.
    String messagePrefix = context.getMessagePrefix(messagePropertyOne);
    if (!messagePrefix.isEmpty()) {
      ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder) error.toBuilder();
      clientErrorBuilder.copyOnWrite();
      ClientError clientError = (ClientError) clientErrorBuilder.instance;
      clientError.bitField |= 8;
      clientError.message = messagePrefix;
      error = (ClientError) clientErrorBuilder.build();
    }

    // Type numbers that LogType.forNumber does not know are treated as ERROR_TYPE_UNKNOWN here and
    // in every later lookup.
    LogType logType = LogType.forNumber(error.type);
    if ((logType == null ? LogType.ERROR_TYPE_UNKNOWN : logType)
        .equals(LogType.LOG_LEVEL_INFO_DEPRECATED)) {
      return;
    }
    ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
    LogType logType3 = LogType.forNumber(error.type);
    boolean isWarning =
        (logType3 == null ? LogType.ERROR_TYPE_UNKNOWN : logType3).equals(LogType.LOG_LEVEL_WARN);
    // Warnings are downgraded to warning level and sampled unless a config filter is used.
    warningCheck:
    {
      // Warning level applies to LOG_LEVEL_WARN and LOG_TYPE_RESOURCE_WARNING, and to
      // LOG_TYPE_INTERNAL_DEBUG_WARNING only when the boolean flag is present and true; every
      // other case, including a missing snapshot, breaks out with error level and no sampling.
      if (!isWarning) {
        LogType resourceType = LogType.forNumber(error.type);
        if (!(resourceType == null ? LogType.ERROR_TYPE_UNKNOWN : resourceType)
            .equals(LogType.LOG_TYPE_RESOURCE_WARNING)) {
          FlagValues flagValues = (FlagValuesImpl) contextProvider.get();
          boolean initialized = FlagsHolder.state.initialized;
          ConfigSource configStore = flagValues.snapshot;
          if (configStore == null) {
            break warningCheck;
          }
          FlagMapProto flagMap = configStore.getConfig().flags;
          if (flagMap == null) {
            flagMap = FlagMapProto.defaultInstance;
          }
          flagMap.getClass();
          // The flag counts only when its value case is 1 and the value is the Boolean true.
          ExperimentFlag flag = (ExperimentFlag) flagMap.values.get(45790234L);
          if (flag == null) {
            flag = null;
          }
          if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
            break warningCheck;
          }
          LogType debugType = LogType.forNumber(error.type);
          if (!(debugType == null ? LogType.ERROR_TYPE_UNKNOWN : debugType)
              .equals(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING)) {
            break warningCheck;
          }
        }
      }
      errorLevel = ErrorLevel.ERROR_LEVEL_WARNING;
      // Example: with sampleRate 0.25 a warning is kept only when nextFloat is above 0.25, so
      // about three in four are dropped.
      if (!useElementsConfig && sampleRate <= random.nextFloat()) {
        return;
      }
    }
    ExceptionType exceptionType =
        ExceptionType.EXCEPTION_TYPE_INTERNAL_RUNTIME;
    // Membership in IGNORED_LOG_TYPES is checked first, so a type in both sets gets the
    // developer-misconfiguration type; anything in neither stays internal runtime.
    ImmutableSet immutableList = IGNORED_LOG_TYPES;
    LogType logType4 = LogType.forNumber(error.type);
    if (immutableList.contains(logType4 == null ? LogType.ERROR_TYPE_UNKNOWN : logType4)) {
      exceptionType = ExceptionType.EXCEPTION_TYPE_DEVELOPER_MISCONFIGURATION;
    } else {
      ImmutableSet warningTypes = WARNING_LOG_TYPES;
      LogType unknownType = LogType.forNumber(error.type);
      if (warningTypes.contains(unknownType == null ? LogType.ERROR_TYPE_UNKNOWN : unknownType)) {
        exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_UNKNOWN;
      }
    }
    LogType logType5 = LogType.forNumber(error.type);
    // Example: LOG_TYPE_MISSING_FIELD becomes "log-type-missing-field", the anchor appended to the
    // final message.
    String type =
        (logType5 == null ? LogType.ERROR_TYPE_UNKNOWN : logType5)
            .name()
            .toLowerCase(Locale.ENGLISH)
            .replace('_', '-');
    // logMessage is a format string; params that do not match its specifiers make String.format
    // throw before anything is logged.
    String formatted = String.format(logMessage, params);
    if (useElementsConfig) {
      // configSupplier must be present here, because an absent Guava Optional throws on get; the
      // filter sees the type and the formatted text and can drop the report.
      ValueFilter filter = (ValueFilter) ((Lazy) ((Optional) configSupplier).get()).get();
      LogType logType6 = LogType.forNumber(error.type);
      if (!filter.shouldLog(logType6 == null ? LogType.ERROR_TYPE_UNKNOWN : logType6, formatted)) {
        return;
      }
    }
    // The final text has three parts in order: the formatted message, the reference anchored at
    // the type, and the impact description from the attribution.
    String finalLogMessage =
        String.format(
            "%s Please consult go/elements-error#%s for the next steps. %s",
            formatted, type, impactedMessage);
    ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
    builder.setLevel(errorLevel);
    builder.setCategory(ErrorCategory2.EXCEPTION_CATEGORY_ELEMENTS);
    builder.setType(exceptionType);
    builder.setMessage(finalLogMessage);
    builder.setElementsErrorMetadata(error);
    if (throwable != null) {
      // The throwable is attached as is unless status protos are enabled and it is a
      // StatusProtoException.
      if (!useStatusProto || !(throwable instanceof StatusProtoException)) {
        builder.setThrowableException(throwable);
      } else {
        StatusProtoException statusProtoException = (StatusProtoException) throwable;
        // Example: with statusProtoSampleRate 0.1, about nine in ten exceptions are replaced by a
        // plain CacheIntegrityException. That replacement keeps the message and stack trace but not the
        // status payload.
        if (statusProtoSampleRate <= random.nextFloat()) {
          CacheIntegrityException genericException =
              new CacheIntegrityException(statusProtoException.getMessage());
          genericException.setStackTrace(statusProtoException.getStackTrace());
          builder.setThrowableException(genericException);
        } else {
          ElementsStatusException$StatusProtoSupplier statusProtoSupplier =
              (ElementsStatusException$StatusProtoSupplier) statusProtoException.statusSupplier;
          Status$StatusProto status = statusProtoSupplier.a;
          status.getClass();
          StatusMessage statusMessage = status.g;
          if (statusMessage == null) {
            statusMessage = StatusMessage.defaultInstance;
          }
          // The extension must target the status message's own type; a mismatch throws
          // IllegalArgumentException rather than reading the wrong field.
          bdhp protoExtension = GeneratedMessageLite.checkIsLite(ElementsStatusExtension.extension);
          if (protoExtension.a != statusMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are"
                    + " not suppressing any generics type warnings.");
          }
          bdhe extensionSet = statusMessage.p;
          bdho descriptor = protoExtension.d;
          bdjq fieldSet = extensionSet.b;
          if (!fieldSet.c && !fieldSet.e) {
            fieldSet.a();
          }
          int i = fieldSet.b(descriptor);
          // The extension's stored value, or null when the field is absent; a lazily parsed value
          // is replaced by its parsed form when that succeeds.
          Object obj = i >= 0 ? ((bdjn) fieldSet.a[i]).a : null;
          if (obj instanceof LazyField) {
            LazyField lazyField = (LazyField) obj;
            obj = lazyField;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              obj = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
              byte registryFlag = lazyField.b.b;
              obj = lazyField.a;
            }
          }
          // An absent extension falls back to the extension's default message instead of failing.
          AbstractMessageLite messageLite =
              (ElementsStatusExtension) (obj == null ? protoExtension.b : protoExtension.b(obj));

          ClientErrorOuterClass$MultiLanguageStackInfo stackInfo;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // The extension message is serialized and re-parsed as MultiLanguageStackInfo with an
            // empty extension registry; bytes that do not parse throw IllegalArgumentException.
            byte[] bytes = messageLite.toByteArray();
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            stackInfo =
                (ClientErrorOuterClass$MultiLanguageStackInfo)
                    ClientErrorOuterClass$MultiLanguageStackInfo.a.getParserForType().parseFrom(bytes,
                        generatedRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(
                "Unable to convert ElementsStatusException payload to MultiLanguageStackInfo", e);
          }
          builder.setMultiLanguageStackInfo(stackInfo);
        }
      }
    }
    // Reached only for reports that passed every drop check above; one loggable per call.
    clientErrorLogger.captureClientErrorLoggable(builder.build());
  }
}
