/*
 * Turns a platform ApplicationExitInfo into an ExitInfoRecord for the event logger, and keeps the
 * process state summary that the platform stores for the next exit report up to date.
 * recordExitInfo parses the summary bytes saved before the exit and replaces their exit info with
 * reason, status, importance, an optional timestamp and a description. It then logs the record and
 * may schedule a reliability probe. updateStateSummary builds that summary and writes it through
 * ActivityManager, capped at 128 bytes. StateCapturedListener and ExitStateRefresher drive
 * updateStateSummary and share the volatile stateCaptured flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Locale;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExitInfoRecorder {
    private final bwjr recentExits;
    /**
     * Set to true by StateCapturedListener and never reset in this class; volatile so that write
     * is visible to ExitStateRefresher reads on any thread.
     */
    public volatile boolean stateCaptured = false;
    public final Context appContext;
    public final FlagBuffer flags;
    public final Sequencer sequencer;
    private final Provider recorderProvider;
    public final Scheduler2 clock;
    private final Provider loggerProvider;
    private final Provider scheduleProvider;
    public final Provider summaryProvider;
    public final Provider sessionProvider;
    public Disposable exitSubscription = null;
    public Disposable stateSubscription = null;

    public ExitInfoRecorder(Context context, Sequencer sequencer,
                            Provider loggerProvider,
                            Provider recorderProvider,
                            Provider sessionProvider,
                            Scheduler2 clock,
                            Provider scheduleProvider,
                            FlagBuffer flags,
                            Provider summaryProvider) {
        this.appContext = context;
        this.loggerProvider = loggerProvider;
        this.sequencer = sequencer;
        this.recorderProvider = recorderProvider;
        this.sessionProvider = sessionProvider;
        this.clock = clock;
        this.scheduleProvider = scheduleProvider;
        this.flags = flags;
        this.summaryProvider = summaryProvider;
        this.recentExits = new bwjr();
    }

    /**
     * Records one exit, carrying the summary saved before that exit (see updateStateSummary) into
     * the record, so the log holds both the saved state and the exit details.
     */
    public final void recordExitInfo(ApplicationExitInfo applicationExitInfo) {
        ProcessStateSummary processStateSummary = ProcessStateSummary.DEFAULT_INSTANCE;
        ProcessStateSummaryBuilder processStateSummaryBuilder = (ProcessStateSummaryBuilder) processStateSummary.createBuilder();
        byte[] processStateSummary2 = applicationExitInfo.getProcessStateSummary();
        String message = "";
        // A null summary means nothing was saved for that process, and the empty default summary
        // is used.
        if (processStateSummary2 != null) {
            try {
                processStateSummaryBuilder = (ProcessStateSummaryBuilder) ((ProcessStateSummary) processStateSummary.getParserForType().parseFrom(processStateSummary2, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
                int initialValue = StartupConstants.VALUE;
                // Under the flag gate, when the saved summary has exit info (bit 262144) with a
                // description (bit 8), that text becomes message, e.g. "ss:e=3,t=1,c=2" as written
                // by updateStateSummary.
                if (this.flags.isInRange(1074814102, 16384)) {
                    if ((((ProcessStateSummary) processStateSummaryBuilder.instance).bits & 262144) != 0) {
                        ExitInfoProto exitInfoProto = ((ProcessStateSummary) processStateSummaryBuilder.instance).exitInfo;
                        if (((exitInfoProto == null ? ExitInfoProto.DEFAULT_INSTANCE : exitInfoProto).bits & 8) != 0) {
                            ExitInfoProto exitInfoProto2 = ((ProcessStateSummary) processStateSummaryBuilder.instance).exitInfo;
                            message = (exitInfoProto2 == null ? ExitInfoProto.DEFAULT_INSTANCE : exitInfoProto2).description;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unparseable bytes are dropped and the record gets an empty summary instead of
                // failing the report; message stays empty because it is only set after a
                // successful parse.
                processStateSummaryBuilder = (ProcessStateSummaryBuilder) ProcessStateSummary.DEFAULT_INSTANCE.createBuilder();
            }
        }
        ExitInfoProtoBuilder builder = (ExitInfoProtoBuilder) ExitInfoProto.DEFAULT_INSTANCE.createBuilder();
        int reason = applicationExitInfo.getReason();
        int i = 1;
        // Platform reasons 1 to 14 map to i = reason + 1, and every other value, including 0, maps
        // to 1. The stored field is i - 1, so reason 6 is stored as 6 and reason 15 as 0.
        switch (reason) {
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            case 7:
                i = 8;
                break;
            case 8:
                i = 9;
                break;
            case 9:
                i = 10;
                break;
            case 10:
                i = 11;
                break;
            case 11:
                i = 12;
                break;
            case 12:
                i = 13;
                break;
            case 13:
                i = 14;
                break;
            case 14:
                i = 15;
                break;
            default:
                i = 1;
                break;
        }
        // copyOnWrite must come before each direct write to builder.instance, so the builder
        // mutates its own copy and not the shared default instance.
        builder.copyOnWrite();
        ExitInfoProto exitInfoProto3 = (ExitInfoProto) builder.instance;
        exitInfoProto3.reason = i - 1;
        // Each write also sets the field's presence bit: 1 reason, 2 status, 4 importance, 16
        // timestamp, 8 description.
        exitInfoProto3.bits |= 1;
        int status = applicationExitInfo.getStatus();
        builder.copyOnWrite();
        ExitInfoProto exitInfoProto4 = (ExitInfoProto) builder.instance;
        exitInfoProto4.bits |= 2;
        exitInfoProto4.status = status;
        int importance = applicationExitInfo.getImportance();
        builder.copyOnWrite();
        ExitInfoProto exitInfoProto5 = (ExitInfoProto) builder.instance;
        exitInfoProto5.bits |= 4;
        exitInfoProto5.importance = importance;
        String description = applicationExitInfo.getDescription();
        FlagClient flagClient = this.sequencer;
        if (flagClient.generation + 187 >= 0) {
            boolean loggingEnabled = FlagLogging.INSTANCE.enabled;
        }
        boolean loggingEnabled = FlagLogging.INSTANCE.enabled;
        FlagConfigSource source = flagClient.source;
        // The timestamp is added only when a flag config source exists and its overrides hold an
        // entry under this key whose value case is 1 and whose Boolean value is true.
        if (source != null) {
            ExperimentConfig flagOverrides = source.config().flagOverrides;
            if (flagOverrides == null) {
                flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagOverrides.getClass();
            FlagOverride flagOverride = (FlagOverride) flagOverrides.flags.get(45692637L);
            if (flagOverride == null) {
                flagOverride = null;
            }
            if (flagOverride != null && flagOverride.valueCase == 1 && (Boolean) flagOverride.value) {
                long timestamp = applicationExitInfo.getTimestamp();
                builder.copyOnWrite();
                ExitInfoProto exitInfoProto6 = (ExitInfoProto) builder.instance;
                exitInfoProto6.bits |= 16;
                exitInfoProto6.timestamp = timestamp;
            }
        }
        // The saved text is appended in brackets. A platform description "Crash" with message "m"
        // gives "Crash [m]", and a null description gives "[m]". With no message, the platform
        // description is used unchanged, and a null description leaves bit 8 unset.
        if (!message.isEmpty()) {
            if (description == null) {
                description = "[" + message + "]";
            } else {
                description = description + " [" + message + "]";
            }
        }
        if (description != null) {
            builder.copyOnWrite();
            ExitInfoProto exitInfoProto7 = (ExitInfoProto) builder.instance;
            exitInfoProto7.bits |= 8;
            exitInfoProto7.description = description;
        }
        // The new exit info replaces whatever exit info the saved summary held; its saved
        // description now survives only inside the bracketed text.
        processStateSummaryBuilder.copyOnWrite();
        ProcessStateSummary processStateSummary3 = (ProcessStateSummary) processStateSummaryBuilder.instance;
        ExitInfoProto exitInfoProto8 = (ExitInfoProto) builder.build();
        exitInfoProto8.getClass();
        processStateSummary3.exitInfo = exitInfoProto8;
        processStateSummary3.bits |= 262144;
        ExitInfoRecordBuilder exitInfoRecordBuilder = (ExitInfoRecordBuilder) ExitInfoRecord.DEFAULT_INSTANCE.createBuilder();
        exitInfoRecordBuilder.copyOnWrite();
        ExitInfoRecord exitInfoRecord = (ExitInfoRecord) exitInfoRecordBuilder.instance;
        ProcessStateSummary processStateSummary4 = (ProcessStateSummary) processStateSummaryBuilder.build();
        processStateSummary4.getClass();
        exitInfoRecord.summary = processStateSummary4;
        exitInfoRecord.bits |= 1;
        // The logger is resolved only here, through the delegating provider. An unbound delegate
        // throws IllegalStateException after the record is built but before anything is logged or
        // probed.
        InjectProvider loggerRef = ((DelegatingProvider) this.loggerProvider).delegate;
        if (loggerRef == null) {
            throw new IllegalStateException();
        }
        EventLogger eventLogger = (EventLogger) loggerRef.get();
        // An enabled logger takes the record through log(), stamped with the event manager's
        // current time; otherwise the record is wrapped in a LogRecord of kind 3 and passed to
        // logRaw.
        if (eventLogger.enabled) {
            LogRequest request = eventLogger.log(exitInfoRecordBuilder, LogEventType.SYSTEM_HEALTH_CAPTURED);
            EventSink2 eventManager = request.context.eventManager;
            request.timestamp = eventManager.currentTime();
            eventManager.addEvent(request);
        } else {
            LogRecordBuilder logRecordBuilder2 = (LogRecordBuilder) LogRecord.DEFAULT_INSTANCE.createBuilder();
            logRecordBuilder2.copyOnWrite();
            LogRecord logRecord2 = (LogRecord) logRecordBuilder2.instance;
            ExitInfoRecord exitInfoRecord2 = (ExitInfoRecord) exitInfoRecordBuilder.build();
            exitInfoRecord2.getClass();
            logRecord2.record = exitInfoRecord2;
            logRecord2.kind = 3;
            eventLogger.logRaw((LogRecord) logRecordBuilder2.build());
        }
        int initialValue2 = StartupConstants.VALUE;
        // Probe kinds: reason 3 gives 20 when importance <= 100 and 21 otherwise; reason 6 gives
        // 18 or 19 by the same split. Every other reason keeps 2 and schedules nothing. In the
        // platform's importance scale, lower values are more important and 100 is foreground.
        if (this.flags.has(1073830141)) {
            int importance2 = applicationExitInfo.getImportance();
            int reason2 = applicationExitInfo.getReason();
            int probeKind = 2;
            if (reason2 != 3) {
                if (reason2 == 6) {
                    if (importance2 <= 100) {
                        probeKind = 18;
                    } else {
                        probeKind = 19;
                    }
                }
            } else {
                if (importance2 <= 100) {
                    probeKind = 20;
                } else {
                    probeKind = 21;
                }
            }
            if (probeKind != 2) {
                ReliabilityProber prober = ((ReliabilityProberProvider) this.scheduleProvider).get();
                // The probe write is handed to the prober's executor, so this method does not run
                // it inline.
                prober.executor.execute(TaskWrapper.wrap(new ProbeWriteTask(prober, probeKind)));
            }
        }
        this.recentExits.b(applicationExitInfo);
    }

    /**
     * Builds from scratch the summary that the platform returns through getProcessStateSummary
     * after this process exits, and replaces the stored one; recordExitInfo parses it later.
     */
    public final void updateStateSummary(boolean stateCaptured) {
        ProcessStateSummaryBuilder builder = (ProcessStateSummaryBuilder) ProcessStateSummary.DEFAULT_INSTANCE.createBuilder();
        // Exit state is added only once capture has happened. Events (bit 262144) and stats (bit
        // 1048576) are each set only when the ExitSession currently holds a value.
        if (stateCaptured) {
            ExitStateBuilder exitStateBuilder = (ExitStateBuilder) ExitState.DEFAULT_INSTANCE.createBuilder();
            InjectProvider providerRef1 = ((DelegatingProvider) this.recorderProvider).delegate;
            if (providerRef1 == null)
                throw new IllegalStateException();
            ProcessEvents events = ((ExitSession) providerRef1.get()).sessionEvents.current();
            if (events != null) {
                exitStateBuilder.copyOnWrite();
                ExitState exitState3 = (ExitState) exitStateBuilder.instance;
                exitState3.events = events;
                exitState3.bits |= 262144;
            }
            // The delegate is read again for stats, so either read throws IllegalStateException
            // when it is unbound.
            providerRef1 = ((DelegatingProvider) this.recorderProvider).delegate;
            if (providerRef1 == null)
                throw new IllegalStateException();
            ProcessStats stats = ((ExitSession) providerRef1.get()).stats.current();
            if (stats != null) {
                exitStateBuilder.copyOnWrite();
                ExitState exitState4 = (ExitState) exitStateBuilder.instance;
                exitState4.stats = stats;
                exitState4.bits |= 1048576;
            }
            builder.copyOnWrite();
            ProcessStateSummary processStateSummary2 = (ProcessStateSummary) builder.instance;
            ExitState exitState = (ExitState) exitStateBuilder.build();
            exitState.getClass();
            processStateSummary2.exitState = exitState;
            processStateSummary2.bits |= 4;
        }
        int initialValue = StartupConstants.VALUE;
        // Under the flag gate, the startup tracker's state bits are packed into short text: e is
        // bits 4-7, t is bits 0-3 and c is bits 12-14. stateBits 0x2031 gives "ss:e=3,t=1,c=2",
        // stored as the exit info description that recordExitInfo reads back as message.
        if (this.flags.isInRange(1074814102, 16384)) {
            StartupTracker startupTracker = (StartupTracker) this.summaryProvider.get();
            int initialState = StartupTracker.initialState;
            String str = "ss:e=%d,t=%d,c=%d";
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = Integer.valueOf((startupTracker.stateBits >> 4) & 0xF);
            arrayOfObject[1] = Integer.valueOf(startupTracker.stateBits & 0xF);
            arrayOfObject[2] = Integer.valueOf(7 & startupTracker.stateBits >> 12);
            String description = String.format(Locale.US, str, arrayOfObject);
            ExitInfoProtoBuilder exitInfoProtoBuilder = (ExitInfoProtoBuilder) ExitInfoProto.DEFAULT_INSTANCE.createBuilder();
            exitInfoProtoBuilder.copyOnWrite();
            ExitInfoProto exitInfoProto = (ExitInfoProto) exitInfoProtoBuilder.instance;
            description.getClass();
            exitInfoProto.bits |= 8;
            exitInfoProto.description = description;
            builder.copyOnWrite();
            ProcessStateSummary processStateSummary = (ProcessStateSummary) builder.instance;
            ExitInfoProto exitInfoProto2 = (ExitInfoProto) exitInfoProtoBuilder.build();
            exitInfoProto2.getClass();
            processStateSummary.exitInfo = exitInfoProto2;
            processStateSummary.bits |= 262144;
        }
        ActivityManager activityManager = (ActivityManager) this.appContext.getSystemService("activity");
        // Nothing is written when the activity service is unavailable.
        if (activityManager != null) {
            byte[] summaryBytes = ((ProcessStateSummary) builder.build()).toByteArray();
            // The platform accepts at most 128 bytes. When the summary is too large, exit state is
            // included and the gate is on, the exit state is dropped first (clearing presence bit
            // 4, since -5 is ~4), keeping the smaller startup text.
            if (summaryBytes.length > 128 && stateCaptured && this.flags.isInRange(1074814102, 16384)) {
                builder.copyOnWrite();
                ProcessStateSummary processStateSummary = (ProcessStateSummary) builder.instance;
                processStateSummary.exitState = null;
                processStateSummary.bits &= -5;
                summaryBytes = ((ProcessStateSummary) builder.build()).toByteArray();
            }
            // If it is still over 128 bytes, an empty array is stored instead, which
            // recordExitInfo later parses as an empty summary.
            if (summaryBytes.length > 128) {
                summaryBytes = new byte[0];
            }
            activityManager.setProcessStateSummary(summaryBytes);
        }
    }
}
