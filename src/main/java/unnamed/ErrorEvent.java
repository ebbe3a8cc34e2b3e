/*
 * Represents one client error event whose payload becomes a ClientError proto when create() runs.
 * With no payload, create() builds a ClientError from the stored throwable, the fixed unknown
 * level, type and category, the config's sampling rate and the process type. Otherwise it walks
 * the payload through the builder, loggable, proto and proto-builder forms and fills in any
 * missing sample weights. It returns null when logging is disabled or when random client sampling
 * drops the event, and otherwise delegates to the base create(). submit() and schedule() prepare
 * the event and queue it with the manager.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ThrowableTrimmer;
import com.google.protobuf.ByteString;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import j$.util.concurrent.ThreadLocalRandom;

public final class ErrorEvent extends BaseRequest {
    /**
     * Source for the synthesized ClientError when payload is null; submit() and schedule() set a
     * placeholder exception if both are unset.
     */
    private Throwable throwable;
    private final EventConfig config;
    /**
     * Always the UNKNOWN constants set in the constructor, so every synthesized ClientError and
     * toString() report an unknown level, type and category.
     */
    private final ErrorLevel errorLevel;
    private final ExceptionType exceptionType;
    private final ExceptionCategory exceptionCategory;

    public ErrorEvent(Object obj, DelayState delayState, EventConfig config) {
        // Starts with PAYLOAD_NOT_SET; create() switches the event type to CLIENT_ERROR only once
        // the event survives the logging and sampling checks.
        super(obj, PayloadType.PAYLOAD_NOT_SET, delayState, config);
        this.config = config;
        this.errorLevel = ErrorLevel.ERROR_LEVEL_UNKNOWN;
        this.exceptionType = ExceptionType.EXCEPTION_TYPE_UNKNOWN;
        this.exceptionCategory = ExceptionCategory.EXCEPTION_CATEGORY_UNKNOWN;
    }

    /**
     * Reads the client sample weight from whichever form this.payload has, checking the four forms
     * in turn. The proto forms count only when bit 32 of the log message marks the weight as
     * present. Anything else, including a null payload or a ClientError without that bit, yields
     * 1.0f.
     */
    private final float clientSampleWeight() {
        Object obj = this.payload;
        if (obj instanceof ClientErrorLoggable$Builder) {
            return (float) ((ClientErrorLoggable$Builder) obj).getClientSampleWeight();
        }
        if (obj instanceof ClientErrorLoggable) {
            return (float) ((ClientErrorLoggable) obj).getClientSampleWeight();
        }
        if (obj instanceof ClientErrorOuterClass$ClientError) {
            ClientErrorOuterClass$LogMessage logMessage = ((ClientErrorOuterClass$ClientError) obj).logMessage;
            // A missing log message is replaced by the default instance, so the presence check
            // reads a message rather than null.
            if (logMessage == null) {
                logMessage = ClientErrorOuterClass$LogMessage.getDefaultInstance();
            }
            if ((logMessage.bitField0 & 32) != 0) {
                return logMessage.clientSampleWeight;
            }
        }
        if (obj instanceof ClientErrorBuilder) {
            // The builder's instance is the ClientError being built, so its log message is
            // inspected the same way as for a finished ClientError.
            ClientErrorOuterClass$LogMessage logMessage = ((ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance).logMessage;
            if (logMessage == null) {
                logMessage = ClientErrorOuterClass$LogMessage.getDefaultInstance();
            }
            if ((logMessage.bitField0 & 32) != 0) {
                return logMessage.clientSampleWeight;
            }
        }
        return 1.0f;
    }

    @Override
    public final EventRequest setIdentityId(String str) {
        this.identityId = str;
        return this;
    }

    @Override
    public final EventRequest setVisitorData(String str) {
        this.visitorData = str;
        return this;
    }

    @Override
    public final ByteString create() {
        Object obj = this.payload;
        if (obj == null) {
            Throwable th = this.throwable;
            // Acts as a null check on the throwable; submit() and schedule() ensure it is set when
            // the payload is also null.
            th.getClass();
            LogMessageBuilder messageBuilder = (LogMessageBuilder) ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite() is called before every write and the instance is fetched again
            // afterwards, because the builder may swap in a fresh copy of its message.
            messageBuilder.copyOnWrite();
            ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.bitField0 |= 1;
            logMessage.message = "";
            ErrorLevel errorLevel = this.errorLevel;
            messageBuilder.copyOnWrite();
            logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.level = errorLevel.value;
            logMessage.bitField0 |= 2;
            EventConfig config = this.config;
            // The server sampling rate goes into sampleWeight (bit 16), while the client weight is
            // fixed at 1.0 (bit 32), so a synthesized error is never dropped by client sampling.
            int samplingRate = config.samplingRate;
            messageBuilder.copyOnWrite();
            logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.bitField0 |= 16;
            logMessage.sampleWeight = samplingRate;
            messageBuilder.copyOnWrite();
            logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.bitField0 |= 32;
            logMessage.clientSampleWeight = 1.0f;
            String canonicalName = th.getClass().getCanonicalName();
            // getCanonicalName() returns null for anonymous and local classes, which are then
            // reported as "Unknown".
            if (canonicalName == null) {
                canonicalName = "Unknown";
            }
            messageBuilder.copyOnWrite();
            logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            logMessage.bitField0 |= 4;
            logMessage.className = canonicalName;
            ErrorMetaDataBuilder metaDataBuilder = (ErrorMetaDataBuilder) ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
            ExceptionCategory exceptionCategory = this.exceptionCategory;
            metaDataBuilder.copyOnWrite();
            ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
            metaData.category = exceptionCategory.value;
            metaData.bitField0 |= 1;
            ExceptionType exceptionType = this.exceptionType;
            metaDataBuilder.copyOnWrite();
            metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
            metaData.type = exceptionType.value;
            metaData.bitField0 |= 16;
            // The process type comes from the config's context and is flagged as present with bit
            // 4096.
            int processType = ProcessInfo.getProcessType(config.context);
            metaDataBuilder.copyOnWrite();
            metaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.instance;
            metaData.bitField0 |= 4096;
            metaData.processType = processType;
            ErrorStackTraceBuilder stackTraceBuilder = (ErrorStackTraceBuilder) ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
            stackTraceBuilder.getClass();
            // Trimming happens only when the config is not verbose and the trimmer reports that it
            // is needed. Only the local th is reassigned, so this.throwable keeps the untrimmed
            // reference.
            if (!config.verbose && ThrowableTrimmer.needsTrimming(th)) {
                th = ThrowableTrimmer.getTrimmedThrowableCopy(th);
            }
            AndroidStackInfoBuilder stackInfoBuilder = (AndroidStackInfoBuilder) ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.createBuilder();
            // The whole (possibly trimmed) throwable is serialized and stored as raw bytes in the
            // Android stack info.
            ByteString byteString = ((GeneratedMessageLite) ThrowableSerializer.serialize(th).build()).toByteString();
            stackInfoBuilder.copyOnWrite();
            ClientErrorOuterClass$AndroidStackInfo stackInfo = (ClientErrorOuterClass$AndroidStackInfo) stackInfoBuilder.instance;
            stackInfo.bitField0 |= 1;
            stackInfo.throwableBytes = byteString;
            stackTraceBuilder.copyOnWrite();
            ClientErrorOuterClass$ErrorStackTrace stackTrace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.instance;
            ClientErrorOuterClass$AndroidStackInfo builtStackInfo = (ClientErrorOuterClass$AndroidStackInfo) stackInfoBuilder.build();
            builtStackInfo.getClass();
            stackTrace.trace = builtStackInfo;
            stackTrace.traceCase = 2;
            // obj is reused for the new ClientError builder, so the code after both branches
            // treats synthesized and supplied payloads alike.
            obj = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
            ((ClientErrorBuilder) obj).copyOnWrite();
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance;
            ClientErrorOuterClass$LogMessage builtMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
            builtMessage.getClass();
            clientError.logMessage = builtMessage;
            // Bit 4 marks the log message as present; bits 1 and 2 below do the same for the error
            // metadata and the stack trace.
            clientError.bitField0 |= 4;
            ((ClientErrorBuilder) obj).copyOnWrite();
            clientError = (ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance;
            ClientErrorOuterClass$ErrorMetaData builtMetaData = (ClientErrorOuterClass$ErrorMetaData) metaDataBuilder.build();
            builtMetaData.getClass();
            clientError.errorMetaData = builtMetaData;
            clientError.bitField0 |= 1;
            ((ClientErrorBuilder) obj).copyOnWrite();
            clientError = (ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance;
            ClientErrorOuterClass$ErrorStackTrace builtStackTrace = (ClientErrorOuterClass$ErrorStackTrace) stackTraceBuilder.build();
            builtStackTrace.getClass();
            clientError.errorStackTrace = builtStackTrace;
            clientError.bitField0 |= 2;
        } else {
            // These are separate ifs, not else-ifs, so each step feeds the next. A
            // ClientErrorLoggable$Builder is built into a ClientErrorLoggable, then converted to a
            // ClientError with the config's sampling rate and context, then turned into a
            // ClientErrorBuilder. A payload already in a later form joins the chain at that point.
            if (obj instanceof ClientErrorLoggable$Builder) {
                obj = ((ClientErrorLoggable$Builder) obj).build();
            }
            if (obj instanceof ClientErrorLoggable) {
                obj = ((ClientErrorLoggable) obj).toClientError(this.config.samplingRate, this.config.context);
            }
            if (obj instanceof ClientErrorOuterClass$ClientError) {
                obj = ((ClientErrorOuterClass$ClientError) obj).toBuilder();
            }
            if (obj instanceof ClientErrorBuilder) {
                obj.getClass();
                ClientErrorOuterClass$LogMessage logMessage = ((ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance).logMessage;
                if (logMessage == null) {
                    logMessage = ClientErrorOuterClass$LogMessage.getDefaultInstance();
                }
                // The log message is rebuilt only when one of the two weights is missing, and only
                // the missing ones are filled. For example, a message that already has
                // sampleWeight but no client weight keeps its sampleWeight and gains
                // clientSampleWeight 1.0.
                if ((logMessage.bitField0 & 16) == 0 || (logMessage.bitField0 & 32) == 0) {
                    LogMessageBuilder logMessageBuilder = (LogMessageBuilder) logMessage.toBuilder();
                    if ((logMessage.bitField0 & 16) == 0) {
                        int samplingRate = this.config.samplingRate;
                        logMessageBuilder.copyOnWrite();
                        ClientErrorOuterClass$LogMessage updated = (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
                        updated.bitField0 |= 16;
                        updated.sampleWeight = samplingRate;
                    }
                    if ((logMessage.bitField0 & 32) == 0) {
                        logMessageBuilder.copyOnWrite();
                        ClientErrorOuterClass$LogMessage updated = (ClientErrorOuterClass$LogMessage) logMessageBuilder.instance;
                        updated.bitField0 |= 32;
                        updated.clientSampleWeight = 1.0f;
                    }
                    ((ClientErrorBuilder) obj).copyOnWrite();
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) ((ClientErrorBuilder) obj).instance;
                    ClientErrorOuterClass$LogMessage builtMessage = (ClientErrorOuterClass$LogMessage) logMessageBuilder.build();
                    builtMessage.getClass();
                    clientError.logMessage = builtMessage;
                    clientError.bitField0 |= 4;
                }
            }
        }
        // Disabled logging drops the event after the conversion work above, and this.payload is
        // left untouched in that case.
        if (!this.config.loggingEnabled) {
            return null;
        }
        // The weight is read from this.payload, which still holds the payload as supplied (or
        // null, giving 1.0) because it is replaced by the converted builder only further down.
        float weight = clientSampleWeight();
        // Events with a client sample weight below 1 are kept with that probability.
        if (weight < 1.0f && ThreadLocalRandom.current().nextDouble() > weight) {
            // With a weight of 0.25, any random double above 0.25 returns null, so about three in
            // four such events are dropped.
            return null;
        }
        // Only surviving events get the CLIENT_ERROR type and the ClientErrorBuilder as payload,
        // which the base create() then works from.
        this.eventMetadata = PayloadType.CLIENT_ERROR;
        this.payload = obj;
        return super.create();
    }

    /**
     * Queues the event with its manager. An event with neither a payload nor a throwable gets an
     * "Unset" exception, so create() still has something to report. The timestamp is taken from
     * the manager's getTimeoutMs() just before adding.
     */
    public final void submit() {
        if (this.payload == null && this.throwable == null) {
            this.throwable = new Exception("Unset");
        }
        EventSink2 manager = this.eventHolder.manager;
        this.timestamp = manager.getTimeoutMs();
        manager.addEvent(this);
    }

    @Override
    public final void schedule() {
        // Same steps as submit(): a placeholder exception if nothing is set, a timestamp from the
        // manager, then addEvent.
        if (this.payload == null && this.throwable == null) {
            this.throwable = new Exception("Unset");
        }
        EventSink2 manager = this.eventHolder.manager;
        this.timestamp = manager.getTimeoutMs();
        manager.addEvent(this);
    }

    @Override
    public final void setIncognito(boolean z) {
        this.incognito = z;
    }

    @Override
    public final void setSampled(boolean z) {
        this.incognito = z;
    }

    @Override
    public final void storeSourceName(String str) {
        this.identityId = str;
    }

    @Override
    public final void storeTag(String str) {
        this.visitorData = str;
    }

    /**
     * Reports the sampling rate as the server sample weight and the value of clientSampleWeight()
     * as the client weight; the remaining fields are fixed text.
     */
    public final String toString() {
        int samplingRate = this.config.samplingRate;
        float weight = clientSampleWeight();
        Throwable th = this.throwable;
        return "ErrEvent{level=" + String.valueOf(this.errorLevel) + ", type=" + String.valueOf(this.exceptionType) + ", category=" + String.valueOf(this.exceptionCategory) + ", serverSampleWeight=" + samplingRate + ", clientSampleWeight=" + weight + ", message='null', throwableException=" + th + ", kvPairs=null, blocksMethodExecutionInfo=null, elementsErrorMetadata=null, mediaEngineMetadata=null, hatsMetadata=null, multiLanguageStackInfo=null, cameraMetadata=null, reelPlaybackError=null, effectMetadata=null, csn='null'}";
    }
}
