/*
 * Turns serialized reports from a blocks runtime into client error reports and latency spans.
 * logBindingError parses a StatusResponse. When a boolean experiment flag is on, it builds a
 * ClientError from the blocks call details and any attached stack info. Otherwise it throws a
 * StatusException, and its own catch turns that into a ClientError with an Android stack trace.
 * logSpan converts a BlocksSpan straight into a LatencySpan and logs it. The start, end and log
 * span methods each ask perfSampler with the same flag-derived rate and share
 * completedLatencyActionSpans. endLatencyActionSpan fills that map by name, and
 * logLatencyActionSpan logs and then removes the entry, so it has to run after a successful end.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.StatusExceptionFactory;
import com.google.android.libraries.youtube.blocks.BlocksLogger;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ThrowableTrimmer;
import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.base.Supplier;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The only state kept between calls is completedLatencyActionSpans. Every other field is a
 * collaborator fixed at construction, so one instance can serve all the methods.
 */
public final class DataPushBlocksLogger extends BlocksLogger {
    private final NetLatencyLogger latencyLogger;
    private final ClientErrorLogger clientErrorLogger;
    private final PerfSampler perfSampler;
    private final FlagValues flagsHolder;
    private final LatencyActionSpanController latencySpanController;
    /**
     * Every span this class logs, from logSpan and from logLatencyActionSpan, takes its action
     * nonce from this supplier, and the value is cast to String when read. It is public, so other
     * code can read the same action nonce.
     */
    public final Supplier actionNonceSupplier;
    /**
     * Maps a span name to the LatencySpan that endLatencyActionSpan got from the controller.
     * logLatencyActionSpan removes the entry once it is logged. A second end call with the same
     * name replaces the earlier span, because put overwrites. As a ConcurrentHashMap it rejects
     * null keys and values.
     */
    private final ConcurrentMap completedLatencyActionSpans = new ConcurrentHashMap();

    /**
     * All collaborators are stored as given. The nonce supplier is built here from latencyLogger,
     * and a Java method reference on a null receiver throws NullPointerException, so latencyLogger
     * must not be null.
     */
    public DataPushBlocksLogger(NetLatencyLogger latencyLogger, ClientErrorLogger clientErrorLogger, PerfSampler perfSampler, FlagValues flagsHolder, LatencyActionSpanController latencySpanController) {
        this.latencyLogger = latencyLogger;
        this.clientErrorLogger = clientErrorLogger;
        this.perfSampler = perfSampler;
        this.flagsHolder = flagsHolder;
        this.latencySpanController = latencySpanController;
        this.actionNonceSupplier = Suppliers.a(latencyLogger::getNewActionNonce);
    }

    /**
     * Reports a serialized binding error. Success paths return nothing and throw nothing to the
     * caller, because both the flag-on path and the thrown StatusException end in a call to
     * clientErrorLogger.captureClientError. Exceptions raised inside the two catch blocks are not
     * caught again and reach the caller.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final void logBindingError(byte[] bindingError) {
        // Both are declared outside the try so the generic catch can read the parsed response and
        // reuse the call-value slot. A parse failure goes to the first catch, which never reads
        // statusResponse.
        Object callValue = null;
        StatusResponse statusResponse = null;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            // Malformed bytes throw InvalidProtocolBufferException here, which jumps straight to
            // the first catch. That catch logs a short "Failed to parse BindingError" loggable and
            // builds no ClientError.
            statusResponse = (StatusResponse) StatusResponse.DEFAULT_INSTANCE.getParserForType().parseFrom(bindingError, generatedRegistry);
            FlagValues flagReader = this.flagsHolder;
            if (flagReader.secondaryState + 8 >= 0) {
                boolean enabled = ConfigState.instance.enabled;
            }
            boolean enabled = ConfigState.instance.enabled;
            // Without a configProvider the flag lookup is skipped entirely and control falls
            // through to the throw at the end of the try, so the report comes from the generic
            // catch.
            RequestConfigAccessor configProvider = flagReader.configProvider;
            if (configProvider != null) {
                // A missing experiment config is replaced by the default instance, so the map
                // lookup below always runs on a non-null object.
                ExperimentConfig flagConfig = configProvider.getConfig().s;
                if (flagConfig == null) {
                    flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagConfig.getClass();
                // The flag only counts as on when it is present, its value case is 1 and its value
                // is true. Any other case, including a flag stored with another value type, takes
                // the throwing path instead.
                ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45412925L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // When this boolean flag is set, the binding error is reported with its blocks context and stack info.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    ClientErrorLogger errorLogger = this.clientErrorLogger;
                    // The log message gets error level ERROR, the status text and, as its
                    // exception class, StatusException's canonical name, even though no exception
                    // exists on this path.
                    LogMessageBuilder messageBuilder = (LogMessageBuilder) ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
                    ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
                    messageBuilder.copyOnWrite();
                    ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
                    logMessage.d = errorLevel.number;
                    logMessage.b |= 2;
                    Status$StatusProto status = statusResponse.b;
                    // When the response has no status, the default StatusProto supplies the text,
                    // so the message is filled from default fields instead of failing.
                    String statusMessage = (status == null ? Status$StatusProto.getDefaultInstance() : status).e;
                    messageBuilder.copyOnWrite();
                    logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
                    // getClass() on a null string throws NullPointerException. That exception is
                    // caught by the generic catch, which then reads the same string again.
                    statusMessage.getClass();
                    logMessage.b |= 1;
                    logMessage.c = statusMessage;
                    String canonicalName = StatusException.class.getCanonicalName();
                    messageBuilder.copyOnWrite();
                    logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
                    canonicalName.getClass();
                    logMessage.b |= 4;
                    logMessage.e = canonicalName;
                    ErrorMetaDataBuilder metaDataBuilder = (ErrorMetaDataBuilder) ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
                    // Both report paths label the error with the TYPESCRIPT exception category.
                    ExceptionCategory exceptionCategory = ExceptionCategory.EXCEPTION_CATEGORY_TYPESCRIPT;
                    metaDataBuilder.copyOnWrite();
                    ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
                    metaData.c = exceptionCategory.number;
                    metaData.b |= 1;
                    ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
                    // checkIsLite and the containing-type comparison guard the extension read
                    // below. The IllegalArgumentException is thrown inside the try, so it is
                    // handled by the catch (Exception) further down.
                    GeneratedMessageLite$GeneratedExtension contextExtension = GeneratedMessageLite.checkIsLite(BlocksContext.bindingErrorExtension);
                    if (contextExtension.getContainingTypeDefaultInstance() != statusResponse.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    FieldSet responseFields = statusResponse.p;
                    GeneratedMessageLite$ExtensionDescriptor contextDescriptor = contextExtension.d;
                    SmallSortedMap contextEntries = responseFields.b;
                    if (!contextEntries.c && !contextEntries.e) {
                        contextEntries.a();
                    }
                    // A negative index means the response does not carry the binding-error
                    // extension, and contextValue stays null.
                    int contextIndex = contextEntries.b(contextDescriptor);
                    Object contextValue;
                    if (contextIndex >= 0) {
                        contextValue = ((SmallSortedMap$Entry) contextEntries.a[contextIndex]).a;
                    } else {
                        contextValue = null;
                    }
                    // An extension value still held as a protobuf LazyField is unwrapped before
                    // the typed conversion. The catch branch takes a different field of the
                    // LazyField as a fallback.
                    if (contextValue instanceof LazyField) {
                        LazyField lazyField = (LazyField) contextValue;
                        contextValue = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            contextValue = lazyField.d;
                        } catch (InvalidProtocolBufferException parseException) {
                            byte lazyState = lazyField.b.b;
                            contextValue = lazyField.a;
                        }
                    }
                    // An absent extension yields the extension's default value. blocksContext is
                    // therefore never null, and the field reads below see default values instead.
                    BlocksContext blocksContext = (BlocksContext) (contextValue == null ? contextExtension.getDefaultValue() : contextExtension.b(contextValue));
                    GeneratedMessageLite$GeneratedExtension callExtensionField = BlocksCallDetails.extension;
                    GeneratedMessageLite$GeneratedExtension callExtension = GeneratedMessageLite.checkIsLite(callExtensionField);
                    if (callExtension.getContainingTypeDefaultInstance() != blocksContext.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // On this path the ErrorDetail is attached only when the context carries
                    // BlocksCallDetails. The generic catch below always attaches one, using
                    // defaults when the extension is missing.
                    if (blocksContext.p.m(callExtension.d)) {
                        GeneratedMessageLite$GeneratedExtension presentCallExtension = GeneratedMessageLite.checkIsLite(callExtensionField);
                        if (presentCallExtension.getContainingTypeDefaultInstance() != blocksContext.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        FieldSet contextFields = blocksContext.p;
                        GeneratedMessageLite$ExtensionDescriptor callDescriptor = presentCallExtension.d;
                        SmallSortedMap callEntries = contextFields.b;
                        if (!callEntries.c && !callEntries.e) {
                            callEntries.a();
                        }
                        int callIndex = callEntries.b(callDescriptor);
                        Object presentCallValue;
                        if (callIndex >= 0) {
                            presentCallValue = ((SmallSortedMap$Entry) callEntries.a[callIndex]).a;
                        } else {
                            presentCallValue = null;
                        }
                        if (presentCallValue instanceof LazyField) {
                            LazyField lazyField = (LazyField) presentCallValue;
                            presentCallValue = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                presentCallValue = lazyField.d;
                            } catch (InvalidProtocolBufferException parseException) {
                                byte lazyState = lazyField.b.b;
                                presentCallValue = lazyField.a;
                            }
                        }
                        BlocksCallDetails callDetails = (BlocksCallDetails) (presentCallValue == null ? presentCallExtension.getDefaultValue() : presentCallExtension.b(presentCallValue));
                        ErrorDetailBuilder detailBuilder = (ErrorDetailBuilder) ErrorDetail.DEFAULT_INSTANCE.createBuilder();
                        // Only code, subcode, type, context code and depth are copied here. The
                        // start value, end value and call name go into ErrorDetail only in
                        // logSpan.
                        int callCode = callDetails.c;
                        detailBuilder.copyOnWrite();
                        ErrorDetail errorDetail = (ErrorDetail) detailBuilder.instance;
                        errorDetail.b |= 1;
                        errorDetail.c = callCode;
                        int callSubcode = callDetails.g;
                        detailBuilder.copyOnWrite();
                        errorDetail = (ErrorDetail) detailBuilder.instance;
                        errorDetail.b |= 2;
                        errorDetail.d = callSubcode;
                        // A mapped value of 0 becomes 1, sanitizeLevel then clamps it, and 1 is
                        // subtracted. For example, mapped 0 gives 1, then 1, then 0 stored; mapped
                        // 4 gives 4 and stores 3; mapped 12 falls back to 1 and stores 0. The
                        // stored value is always between 0 and 9.
                        int mappedType = ValueMapper.mapValue(callDetails.d);
                        int callType = sanitizeLevel(mappedType == 0 ? 1 : mappedType);
                        detailBuilder.copyOnWrite();
                        errorDetail = (ErrorDetail) detailBuilder.instance;
                        errorDetail.e = callType - 1;
                        errorDetail.b |= 4;
                        int contextCode = blocksContext.f;
                        detailBuilder.copyOnWrite();
                        errorDetail = (ErrorDetail) detailBuilder.instance;
                        errorDetail.b |= 0x40;
                        errorDetail.i = contextCode;
                        int callDepth = callDetails.h;
                        detailBuilder.copyOnWrite();
                        errorDetail = (ErrorDetail) detailBuilder.instance;
                        errorDetail.b |= 0x20;
                        errorDetail.h = callDepth;
                        metaDataBuilder.copyOnWrite();
                        metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
                        // The detail is built before it goes into the metadata builder, so later
                        // changes to detailBuilder would not reach the metadata.
                        ErrorDetail builtDetail = (ErrorDetail) detailBuilder.build();
                        builtDetail.getClass();
                        metaData.i = builtDetail;
                        metaData.b |= 0x80;
                    }
                    Status$StatusProto detailsStatus = statusResponse.b;
                    // A missing status or missing details fall back to default instances, so the
                    // extension check runs without a null check.
                    StatusDetails statusDetails = (detailsStatus == null ? Status$StatusProto.getDefaultInstance() : detailsStatus).g;
                    if (statusDetails == null) {
                        statusDetails = StatusDetails.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite$GeneratedExtension stackExtensionField = StackInfoProto.stackInfoExtension;
                    GeneratedMessageLite$GeneratedExtension stackExtension = GeneratedMessageLite.checkIsLite(stackExtensionField);
                    if (stackExtension.getContainingTypeDefaultInstance() != statusDetails.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Stack info is attached only when the status details carry the StackInfoProto
                    // extension. Without it, the ClientError goes out with message and metadata
                    // only.
                    if (statusDetails.p.m(stackExtension.d)) {
                        Status$StatusProto stackStatus = statusResponse.b;
                        StatusDetails stackDetails = (stackStatus == null ? Status$StatusProto.getDefaultInstance() : stackStatus).g;
                        if (stackDetails == null) {
                            stackDetails = StatusDetails.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite$GeneratedExtension presentStackExtension = GeneratedMessageLite.checkIsLite(stackExtensionField);
                        if (presentStackExtension.getContainingTypeDefaultInstance() != stackDetails.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        FieldSet detailsFields = stackDetails.p;
                        GeneratedMessageLite$ExtensionDescriptor stackDescriptor = presentStackExtension.d;
                        SmallSortedMap stackEntries = detailsFields.b;
                        if (!stackEntries.c && !stackEntries.e) {
                            stackEntries.a();
                        }
                        int stackIndex = stackEntries.b(stackDescriptor);
                        Object stackValue;
                        if (stackIndex >= 0) {
                            stackValue = ((SmallSortedMap$Entry) stackEntries.a[stackIndex]).a;
                        } else {
                            stackValue = null;
                        }
                        if (stackValue instanceof LazyField) {
                            LazyField lazyField = (LazyField) stackValue;
                            stackValue = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                stackValue = lazyField.d;
                            } catch (InvalidProtocolBufferException parseException) {
                                byte lazyState = lazyField.b.b;
                                stackValue = lazyField.a;
                            }
                        }
                        // The StackInfoProto is re-encoded and parsed as MultiLanguageStackInfo,
                        // so fields carry over by their number on the wire. A parse failure here
                        // is an InvalidProtocolBufferException and reaches the first catch, which
                        // reports it as a failed BindingError parse.
                        byte[] stackInfoBytes = ((StackInfoProto) (stackValue == null ? presentStackExtension.getDefaultValue() : presentStackExtension.b(stackValue))).toByteArray();
                        ExtensionRegistryLite stackRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        ClientErrorOuterClass$MultiLanguageStackInfo stackInfo = (ClientErrorOuterClass$MultiLanguageStackInfo) ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE.getParserForType().parseFrom(stackInfoBytes, stackRegistry);
                        ErrorStackTraceBuilder stackTraceBuilder = (ErrorStackTraceBuilder) ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
                        stackTraceBuilder.copyOnWrite();
                        ClientErrorOuterClass$ErrorStackTrace stackTrace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.instance;
                        stackInfo.getClass();
                        stackTrace.c = stackInfo;
                        stackTrace.b = 5;
                        clientErrorBuilder.copyOnWrite();
                        ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
                        ClientErrorOuterClass$ErrorStackTrace trace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.build();
                        trace.getClass();
                        clientError.d = trace;
                        clientError.b |= 2;
                    }
                    // The message and metadata are attached last, after the optional stack trace,
                    // and the finished ClientError is handed to the logger. The return then skips
                    // the throw that follows the flag block.
                    clientErrorBuilder.copyOnWrite();
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
                    ClientErrorOuterClass$LogMessage message = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
                    message.getClass();
                    clientError.e = message;
                    clientError.b |= 4;
                    clientErrorBuilder.copyOnWrite();
                    clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
                    ClientErrorOuterClass$ErrorMetaData data = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.build();
                    data.getClass();
                    clientError.c = data;
                    clientError.b |= 1;
                    errorLogger.captureClientError((ClientErrorOuterClass$ClientError) clientErrorBuilder.build());
                    return;
                }
            }
            // This is reached when the flag is off or unreadable. The StatusException is thrown
            // inside the try, so the catch (Exception) below catches it and reports it with an
            // Android stack trace of this exception.
            Status$StatusProto status = statusResponse.b;
            throw StatusExceptionFactory.create(status == null ? Status$StatusProto.getDefaultInstance() : status);
        } catch (InvalidProtocolBufferException e) {
            // The concat uses String.valueOf, so an exception without a message still produces
            // text. A null message gives "Failed to parse BindingError. Exception Message: null".
            ClientErrorLogger errorLogger = this.clientErrorLogger;
            ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setMessage("Failed to parse BindingError. Exception Message: ".concat(String.valueOf(e.getMessage())));
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_TYPESCRIPT);
            builder.setThrowableException(e);
            errorLogger.captureClientErrorLoggable(builder.build());
        } catch (Exception e2) {
            Throwable throwable = e2;
            ClientErrorLogger errorLogger = this.clientErrorLogger;
            LogMessageBuilder messageBuilder = (LogMessageBuilder) ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
            ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
            messageBuilder.copyOnWrite();
            ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.d = errorLevel.number;
            logMessage.b |= 2;
            Status$StatusProto status = statusResponse.b;
            String statusMessage = (status == null ? Status$StatusProto.getDefaultInstance() : status).e;
            messageBuilder.copyOnWrite();
            logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            statusMessage.getClass();
            logMessage.b |= 1;
            logMessage.c = statusMessage;
            // getCanonicalName returns null for anonymous and local classes. In that case the
            // exception-class field of the message is simply left unset.
            String canonicalName = throwable.getClass().getCanonicalName();
            if (canonicalName != null) {
                messageBuilder.copyOnWrite();
                logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
                logMessage.b |= 4;
                logMessage.e = canonicalName;
            }
            ErrorMetaDataBuilder metaDataBuilder = (ErrorMetaDataBuilder) ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
            ExceptionCategory exceptionCategory = ExceptionCategory.EXCEPTION_CATEGORY_TYPESCRIPT;
            metaDataBuilder.copyOnWrite();
            ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
            metaData.c = exceptionCategory.number;
            metaData.b |= 1;
            // This repeats the context lookup from the flag-on path. Because it runs inside a
            // catch, an IllegalArgumentException here is not caught and reaches the caller.
            GeneratedMessageLite$GeneratedExtension contextExtension = GeneratedMessageLite.checkIsLite(BlocksContext.bindingErrorExtension);
            if (contextExtension.getContainingTypeDefaultInstance() != statusResponse.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet responseFields = statusResponse.p;
            GeneratedMessageLite$ExtensionDescriptor contextDescriptor = contextExtension.d;
            SmallSortedMap contextEntries = responseFields.b;
            if (!contextEntries.c && !contextEntries.e) {
                contextEntries.a();
            }
            int contextIndex = contextEntries.b(contextDescriptor);
            Object contextValue;
            if (contextIndex >= 0) {
                contextValue = ((SmallSortedMap$Entry) contextEntries.a[contextIndex]).a;
            } else {
                contextValue = null;
            }
            if (contextValue instanceof LazyField) {
                LazyField lazyField = (LazyField) contextValue;
                contextValue = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    contextValue = lazyField.d;
                } catch (InvalidProtocolBufferException parseException) {
                    byte lazyState = lazyField.b.b;
                    contextValue = lazyField.a;
                }
            }
            BlocksContext blocksContext = (BlocksContext) (contextValue == null ? contextExtension.getDefaultValue() : contextExtension.b(contextValue));
            GeneratedMessageLite$GeneratedExtension callExtension = GeneratedMessageLite.checkIsLite(BlocksCallDetails.extension);
            if (callExtension.getContainingTypeDefaultInstance() != blocksContext.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet contextFields = blocksContext.p;
            GeneratedMessageLite$ExtensionDescriptor callDescriptor = callExtension.d;
            SmallSortedMap callEntries = contextFields.b;
            if (!callEntries.c && !callEntries.e) {
                callEntries.a();
            }
            // When the context lacks BlocksCallDetails, callValue keeps its initial null. The
            // default call details are then used, so an ErrorDetail of default values is still
            // attached.
            int callIndex = callEntries.b(callDescriptor);
            if (callIndex >= 0) {
                callValue = ((SmallSortedMap$Entry) callEntries.a[callIndex]).a;
            }
            if (callValue instanceof LazyField) {
                LazyField lazyField = (LazyField) callValue;
                callValue = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    callValue = lazyField.d;
                } catch (InvalidProtocolBufferException parseException) {
                    byte lazyState = lazyField.b.b;
                    callValue = lazyField.a;
                }
            }
            BlocksCallDetails callDetails = (BlocksCallDetails) (callValue == null ? callExtension.getDefaultValue() : callExtension.b(callValue));
            ErrorDetailBuilder detailBuilder = (ErrorDetailBuilder) ErrorDetail.DEFAULT_INSTANCE.createBuilder();
            int callCode = callDetails.c;
            detailBuilder.copyOnWrite();
            ErrorDetail errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 1;
            errorDetail.c = callCode;
            int callSubcode = callDetails.g;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 2;
            errorDetail.d = callSubcode;
            int mappedType = ValueMapper.mapValue(callDetails.d);
            // The 0-to-1 fallback and the clamp give the same stored values as in the flag-on
            // path. Only the order of the steps differs: for mapped 0, the stored value is 1 - 1 =
            // 0.
            int callType = mappedType == 0 ? 1 : mappedType;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.e = sanitizeLevel(callType) - 1;
            errorDetail.b |= 4;
            int contextCode = blocksContext.f;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 0x40;
            errorDetail.i = contextCode;
            int callDepth = callDetails.h;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 0x20;
            errorDetail.h = callDepth;
            metaDataBuilder.copyOnWrite();
            metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
            ErrorDetail builtDetail = (ErrorDetail) detailBuilder.build();
            builtDetail.getClass();
            metaData.i = builtDetail;
            metaData.b |= 0x80;
            // Here the ClientError builder is created only after the metadata is complete. The
            // message and metadata are set before the stack trace, which is the reverse of the
            // flag-on path.
            ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
            clientErrorBuilder.copyOnWrite();
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
            ClientErrorOuterClass$LogMessage message = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
            message.getClass();
            clientError.e = message;
            clientError.b |= 4;
            clientErrorBuilder.copyOnWrite();
            clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
            ClientErrorOuterClass$ErrorMetaData data = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.build();
            data.getClass();
            clientError.c = data;
            clientError.b |= 1;
            ErrorStackTraceBuilder stackTraceBuilder = (ErrorStackTraceBuilder) ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
            AndroidStackInfoBuilder stackInfoBuilder = (AndroidStackInfoBuilder) ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.createBuilder();
            // Throwables that ThrowableTrimmer flags are replaced by a trimmed copy before
            // serialization. The serialized bytes become the AndroidStackInfo payload.
            ByteString throwableBytes = ((ThrowableProto) ThrowableSerializer.serialize(ThrowableTrimmer.needsTrimming(throwable)
                    ? ThrowableTrimmer.getTrimmedThrowableCopy(throwable) : throwable).build()).toByteString();
            stackInfoBuilder.copyOnWrite();
            ClientErrorOuterClass$AndroidStackInfo androidStackInfo = (ClientErrorOuterClass$AndroidStackInfo) stackInfoBuilder.instance;
            androidStackInfo.b |= 1;
            androidStackInfo.c = throwableBytes;
            stackTraceBuilder.copyOnWrite();
            ClientErrorOuterClass$ErrorStackTrace stackTrace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.instance;
            ClientErrorOuterClass$AndroidStackInfo info = (ClientErrorOuterClass$AndroidStackInfo) stackInfoBuilder.build();
            info.getClass();
            stackTrace.c = info;
            stackTrace.b = 2;
            clientErrorBuilder.copyOnWrite();
            clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
            ClientErrorOuterClass$ErrorStackTrace trace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.build();
            trace.getClass();
            clientError.d = trace;
            clientError.b |= 2;
            // The report always carries message, metadata with call details, and an Android stack
            // trace.
            errorLogger.captureClientError((ClientErrorOuterClass$ClientError) clientErrorBuilder.build());
        }
    }

    /**
     * Converts a serialized BlocksSpan into a LatencySpan and logs it at once. No sampling check
     * is made. Every failure, from parsing to logging, is swallowed by the catch at the end, so a
     * bad span is dropped silently.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final void logSpan(byte[] span) {
        try {
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            BlocksSpan blocksSpan = (BlocksSpan) BlocksSpan.DEFAULT_INSTANCE.getParserForType().parseFrom(span, generatedRegistry);
            // A span without a context uses the default context, so the extension lookups below
            // still run and yield default BlocksContext and call details.
            BlocksSpanContext spanContext = blocksSpan.e;
            if (spanContext == null) {
                spanContext = BlocksSpanContext.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite$GeneratedExtension contextExtension = GeneratedMessageLite.checkIsLite(BlocksContext.spanContextExtension);
            if (contextExtension.getContainingTypeDefaultInstance() != spanContext.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet spanFields = spanContext.p;
            GeneratedMessageLite$ExtensionDescriptor contextDescriptor = contextExtension.d;
            SmallSortedMap contextEntries = spanFields.b;
            if (!contextEntries.c && !contextEntries.e) {
                contextEntries.a();
            }
            int contextIndex = contextEntries.b(contextDescriptor);
            // callValue starts as null so that a context without BlocksCallDetails falls through
            // to the extension's default value at the conversion below.
            Object callValue = null;
            Object contextValue;
            if (contextIndex >= 0) {
                contextValue = ((SmallSortedMap$Entry) contextEntries.a[contextIndex]).a;
            } else {
                contextValue = null;
            }
            if (contextValue instanceof LazyField) {
                LazyField lazyField = (LazyField) contextValue;
                contextValue = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    contextValue = lazyField.d;
                } catch (InvalidProtocolBufferException parseException) {
                    byte lazyState = lazyField.b.b;
                    contextValue = lazyField.a;
                }
            }
            BlocksContext blocksContext = (BlocksContext) (contextValue == null ? contextExtension.getDefaultValue() : contextExtension.b(contextValue));
            GeneratedMessageLite$GeneratedExtension callExtension = GeneratedMessageLite.checkIsLite(BlocksCallDetails.extension);
            if (callExtension.getContainingTypeDefaultInstance() != blocksContext.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet contextFields = blocksContext.p;
            GeneratedMessageLite$ExtensionDescriptor callDescriptor = callExtension.d;
            SmallSortedMap callEntries = contextFields.b;
            if (!callEntries.c && !callEntries.e) {
                callEntries.a();
            }
            int callIndex = callEntries.b(callDescriptor);
            if (callIndex >= 0) {
                callValue = ((SmallSortedMap$Entry) callEntries.a[callIndex]).a;
            }
            if (callValue instanceof LazyField) {
                LazyField lazyField = (LazyField) callValue;
                callValue = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    callValue = lazyField.d;
                } catch (InvalidProtocolBufferException parseException) {
                    byte lazyState = lazyField.b.b;
                    callValue = lazyField.a;
                }
            }
            BlocksCallDetails callDetails = (BlocksCallDetails) (callValue == null ? callExtension.getDefaultValue() : callExtension.b(callValue));
            // An empty span name is replaced by the fixed name "BlocksRoughMethodExecution", so
            // the logged span always has a name.
            String spanName = blocksSpan.d;
            if (spanName.isEmpty()) {
                spanName = "BlocksRoughMethodExecution";
            }
            LatencySpanBuilder spanBuilder = (LatencySpanBuilder) LatencySpan.DEFAULT_INSTANCE.createBuilder();
            spanBuilder.copyOnWrite();
            LatencySpan latencySpan = (LatencySpan) spanBuilder.instance;
            spanName.getClass();
            int spanBits = latencySpan.b;
            // A mapped call type of 0 is replaced by this default before sanitizeLevel, matching
            // the fallback in logBindingError.
            int defaultCallType = 1;
            latencySpan.b = spanBits | 1;
            latencySpan.c = spanName;
            // spanStart and spanEnd are copied from the BlocksSpan unchanged, with no unit
            // conversion and no check that the end comes after the start.
            long spanStart = blocksSpan.c;
            spanBuilder.copyOnWrite();
            latencySpan = (LatencySpan) spanBuilder.instance;
            latencySpan.b |= 8;
            latencySpan.e = spanStart;
            long spanEnd = blocksSpan.b;
            spanBuilder.copyOnWrite();
            latencySpan = (LatencySpan) spanBuilder.instance;
            latencySpan.b |= 0x10;
            latencySpan.f = spanEnd;
            SpanExecutionInfoBuilder executionInfoBuilder = (SpanExecutionInfoBuilder) SpanExecutionInfo.DEFAULT_INSTANCE.createBuilder();
            // These record the thread that calls logSpan, compared against the main Looper. They
            // do not record the thread the span measured.
            boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
            executionInfoBuilder.copyOnWrite();
            SpanExecutionInfo executionInfo = (SpanExecutionInfo) executionInfoBuilder.instance;
            executionInfo.b |= 8;
            executionInfo.d = onMainThread;
            long threadId = Thread.currentThread().getId();
            executionInfoBuilder.copyOnWrite();
            executionInfo = (SpanExecutionInfo) executionInfoBuilder.instance;
            executionInfo.b |= 0x10;
            executionInfo.e = threadId;
            ErrorDetailBuilder detailBuilder = (ErrorDetailBuilder) ErrorDetail.DEFAULT_INSTANCE.createBuilder();
            int callCode = callDetails.c;
            detailBuilder.copyOnWrite();
            ErrorDetail errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 1;
            errorDetail.c = callCode;
            int callSubcode = callDetails.g;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 2;
            errorDetail.d = callSubcode;
            int mappedType = ValueMapper.mapValue(callDetails.d);
            // Same mapping as in logBindingError: for example, mapped 0 gives 1 and stores 0;
            // mapped 7 stores 6; anything outside 2 to 10 stores 0.
            int callType = sanitizeLevel(mappedType != 0 ? mappedType : defaultCallType);
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.e = callType - 1;
            errorDetail.b |= 4;
            // Only this path copies the call's start value, end value and name into ErrorDetail.
            // It carries the full call detail, unlike the error reports.
            int callStartValue = callDetails.e;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 8;
            errorDetail.f = callStartValue;
            int callEndValue = callDetails.f;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 0x10;
            errorDetail.g = callEndValue;
            int callDepth = callDetails.h;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 0x20;
            errorDetail.h = callDepth;
            int contextCode = blocksContext.f;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            errorDetail.b |= 0x40;
            errorDetail.i = contextCode;
            String callName = callDetails.i;
            detailBuilder.copyOnWrite();
            errorDetail = (ErrorDetail) detailBuilder.instance;
            // A null call name throws NullPointerException here, which the catch below swallows,
            // so the span is not logged.
            callName.getClass();
            errorDetail.b |= 0x80;
            errorDetail.j = callName;
            // The detail is nested in the execution info, and the execution info in the span. Each
            // is built before it is attached.
            ErrorDetail builtDetail = (ErrorDetail) detailBuilder.build();
            executionInfoBuilder.copyOnWrite();
            executionInfo = (SpanExecutionInfo) executionInfoBuilder.instance;
            builtDetail.getClass();
            executionInfo.j = builtDetail;
            executionInfo.b |= 0x800;
            SpanExecutionInfo builtExecutionInfo = (SpanExecutionInfo) executionInfoBuilder.build();
            spanBuilder.copyOnWrite();
            latencySpan = (LatencySpan) spanBuilder.instance;
            builtExecutionInfo.getClass();
            latencySpan.g = builtExecutionInfo;
            latencySpan.b |= 0x20;
            LatencySpan builtSpan = (LatencySpan) spanBuilder.build();
            NetLatencyLogger netLatencyLogger = this.latencyLogger;
            // Each logged span gets a fresh span nonce but shares the instance's action nonce,
            // which groups the spans under LATENCY_ACTION_BLOCKS_PERFORMANCE. The empty string is
            // passed as the fourth argument.
            netLatencyLogger.logActionSpan(LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE, netLatencyLogger.getNewSpanNonce(), (String) this.actionNonceSupplier.get(), "",
                    builtSpan);
        } catch (Exception e) {
            // Span logging failures are ignored.
        }
    }

    /**
     * Reports whether perfSampler agrees to sample at the rate from the sampling flag. The rate is
     * 0.0 when there is no configProvider, no flag, or a flag whose value case is not 4.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final boolean allowClientPerformanceSample() {
        FlagValues flagReader = this.flagsHolder;
        if (flagReader.primaryState >= 0) {
            boolean enabled = ConfigState.instance.enabled;
        }
        boolean enabled = ConfigState.instance.enabled;
        RequestConfigAccessor configProvider = flagReader.configProvider;
        double samplingRate = 0.0;
        if (configProvider != null) {
            ExperimentConfig flagConfig = configProvider.getConfig().s;
            if (flagConfig == null) {
                flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagConfig.getClass();
            // Flag 45374891 holds the client sampling rate as a double.
            ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45374891L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 4) {
                // The flag's double is narrowed to float for shouldSample, so precision beyond
                // float is lost. For example, 0.1 becomes about 0.100000001.
                samplingRate = (Double) flagValue.value;
            }
        }
        return this.perfSampler.shouldSample((float) samplingRate, SamplingFeature.DATAPUSH_PERF_CLIENT_SAMPLING);
    }

    /**
     * Starts a named span in latencySpanController, but only when this call's own sampling check
     * passes. When the check declines, the call does nothing.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final void startLatencyActionSpan(String spanName) {
        FlagValues flagReader = this.flagsHolder;
        if (flagReader.primaryState >= 0) {
            boolean enabled = ConfigState.instance.enabled;
        }
        boolean enabled = ConfigState.instance.enabled;
        RequestConfigAccessor configProvider = flagReader.configProvider;
        double samplingRate = 0.0;
        if (configProvider != null) {
            ExperimentConfig flagConfig = configProvider.getConfig().s;
            if (flagConfig == null) {
                flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45374891L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 4) {
                samplingRate = (Double) flagValue.value;
            }
        }
        if (this.perfSampler.shouldSample((float) samplingRate, SamplingFeature.DATAPUSH_PERF_CLIENT_SAMPLING)) {
            // A null name throws NullPointerException here. An empty name is only written to the
            // singleton logger, and no span is started.
            if (spanName.isEmpty()) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "startLatencyActionSpan", 180, "DataPushBlocksLogger.java")).log("DataPushBlocksLogger: spanName is empty");
            } else {
                this.latencySpanController.startLatencyActionSpan(spanName);
            }
        }
    }

    /**
     * Returns true only when sampling passes, the name is non-empty and the controller's result
     * passes the check below. The span is then stored for logLatencyActionSpan. Every other case
     * returns false and stores nothing.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final boolean endLatencyActionSpan(String spanName) {
        FlagValues flagReader = this.flagsHolder;
        if (flagReader.primaryState >= 0) {
            boolean enabled = ConfigState.instance.enabled;
        }
        boolean enabled = ConfigState.instance.enabled;
        RequestConfigAccessor configProvider = flagReader.configProvider;
        double samplingRate = 0.0;
        if (configProvider != null) {
            ExperimentConfig flagConfig = configProvider.getConfig().s;
            if (flagConfig == null) {
                flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45374891L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 4) {
                samplingRate = (Double) flagValue.value;
            }
        }
        if (this.perfSampler.shouldSample((float) samplingRate, SamplingFeature.DATAPUSH_PERF_CLIENT_SAMPLING)) {
            if (spanName.isEmpty()) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "endLatencyActionSpan", 193, "DataPushBlocksLogger.java")).log("DataPushBlocksLogger: spanName is empty");
            } else {
                // Sampling is asked again here, separately from the start call. A span that was
                // started but whose end call is not sampled stays with the controller.
                Optional endLatencyActionSpan = this.latencySpanController.endLatencyActionSpan(spanName);
                if (endLatencyActionSpan.h()) {
                    // The span is stored instead of logged so that logLatencyActionSpan can log it
                    // later by name. An earlier unlogged span with the same name is overwritten.
                    this.completedLatencyActionSpans.put(spanName, (LatencySpan) endLatencyActionSpan.d());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Logs and forgets the span that endLatencyActionSpan stored under this name. It returns false
     * when sampling declines, when the name is empty, or when no span was stored, and it logs a
     * message for the last two cases.
     */
    @Override // com.google.android.libraries.youtube.blocks.BlocksLogger
    public final boolean logLatencyActionSpan(String spanName) {
        FlagValues flagReader = this.flagsHolder;
        if (flagReader.primaryState >= 0) {
            boolean enabled = ConfigState.instance.enabled;
        }
        boolean enabled = ConfigState.instance.enabled;
        RequestConfigAccessor configProvider = flagReader.configProvider;
        double samplingRate = 0.0;
        if (configProvider != null) {
            ExperimentConfig flagConfig = configProvider.getConfig().s;
            if (flagConfig == null) {
                flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45374891L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 4) {
                samplingRate = (Double) flagValue.value;
            }
        }
        // Because sampling is checked again here, an entry stored by endLatencyActionSpan stays in
        // the map whenever this check declines.
        if (this.perfSampler.shouldSample((float) samplingRate, SamplingFeature.DATAPUSH_PERF_CLIENT_SAMPLING)) {
            if (spanName.isEmpty()) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 213, "DataPushBlocksLogger.java")).log("DataPushBlocksLogger: spanName is empty");
            } else if (!this.completedLatencyActionSpans.containsKey(spanName)) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 217, "DataPushBlocksLogger.java")).log("DataPushBlocksLogger: Missing spanName in the map completedLatencyActionSpans");
            } else {
                NetLatencyLogger netLatencyLogger = this.latencyLogger;
                // The span is logged before it is removed, so an exception from logActionSpan
                // leaves the entry in place for a later call.
                netLatencyLogger.logActionSpan(LatencyAction.LATENCY_ACTION_BLOCKS_PERFORMANCE, netLatencyLogger.getNewSpanNonce(), (String) this.actionNonceSupplier.get(), "", (LatencySpan) this.completedLatencyActionSpans.get(spanName));
                this.completedLatencyActionSpans.remove(spanName);
                return true;
            }
        }
        return false;
    }

    // Values from 2 to 10 are kept; anything else falls back to 1.
    private static final int sanitizeLevel(int level) {
        int offset = level - 1;
        return offset <= 0 || offset > 9 ? 1 : level;
    }
}
