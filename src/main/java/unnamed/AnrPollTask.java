/*
 * Stall detector that runs on the lifecycle component's scheduled executor and compares the
 * current elapsed time with the snapshot the handler-side task last stored. When the snapshot is
 * older than timeoutMs, the first such pass builds a CrashDetails report in the registrar's
 * reportBuilder, and each pass refreshes its duration and writes it to the ANR journal. When the
 * snapshot is fresh again, a held report is marked reported and logged if the registrar still has
 * quota, then dropped with its journal file. Each pass schedules a new copy of the task.
 */
package unnamed;

import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class AnrPollTask implements Runnable {
    public final LifecycleComponent state;

    public AnrPollTask(LifecycleComponent lifecycle) {
        state = lifecycle;
    }

    @Override
    public final void run() {
        LifecycleComponent monitor = state;
        Duration barrier = monitor.environment.clock.elapsed();
        long maxElapsedMillis = barrier.toMillis();
        // The snapshot reference must already be set; a null value makes the next line throw
        // NullPointerException.
        AnrSnapshot snapshot = (AnrSnapshot) monitor.snapshotRef.get();
        int type = snapshot.mode;
        // elapsed is the age of the last heartbeat. With a stamp at 10000 ms and now at 15500 ms
        // it is 5500, which exceeds a 5000 ms timeout.
        long elapsed = maxElapsedMillis - snapshot.timestampMs;
        long timeoutMillis = monitor.timeoutMs;
        if (elapsed > timeoutMillis) {
            // While a debugger is attached, the report and journal are discarded instead of grown,
            // and the next pass comes after the plain timeout.
            if (Debug.isDebuggerConnected()) {
                ListenerRegistrar registrar = monitor.registrar;
                if (registrar.reportBuilder != null) {
                    monitor.environment.settings.updateFlags(128, 0, null);
                }
                registrar.reportBuilder = null;
                File crashType = TerminationJournal.journalFile(
                        registrar.environment,
                        CrashType.ANR);
                CrashFileCallback callback = new CrashFileCallback();
                CrashFileDeleter.delete(new CrashFile(crashType), callback);
            } else {
                Handler mainHandler = monitor.handler;
                Looper mainLooper = mainHandler.getLooper();
                Thread mainThread = mainLooper.getThread();

                ListenerRegistrar registrar = monitor.registrar;
                ExitInfoEnvironment anrContext = monitor.environment;
                TraceConfig configuration = anrContext.experiments;
                // This boolean chooses between a full thread dump and only the main thread's
                // stack.
                boolean includeThreadDumps = configuration.sampleBattery;
                long limits = configuration.packedFlagsExtra;
                // Only the low five bits of each shift are used below. Bits 29–33 cap how many
                // other threads get a stack, and bits 34–38 cap how many other threads are listed.
                // Each cap runs from 0 to 31, with 0 meaning no cap.
                long maxThreadStacks = limits >> 29;
                long maxThreads = limits >> 34;
                boolean newReport;
                // Only the first stalled pass creates the report; later passes of the same stall
                // reuse the builder and only update the times.
                if (registrar.reportBuilder == null) {
                    CrashDetailsBuilder details = (CrashDetailsBuilder) CrashDetails.DEFAULT_INSTANCE.createBuilder();
                    ExitInfoEnvironment environment = registrar.environment;
                    long wallMillis = environment.clock.instant().toEpochMilli();
                    details.copyOnWrite();
                    CrashDetails startInstance = (CrashDetails) details.instance;
                    startInstance.bitField0 |= 8;
                    // The stall is dated back by its age from wall-clock time. For example, a wall
                    // clock of 200000 ms with elapsed 5500 gives startTimeMs 194500.
                    startInstance.startTimeMs = wallMillis - elapsed;
                    int sdkInt = Build.VERSION.SDK_INT;
                    details.copyOnWrite();
                    CrashDetails sdkInstance = (CrashDetails) details.instance;
                    sdkInstance.bitField0 |= 64;
                    sdkInstance.sdkVersion = sdkInt;
                    int processState = ProcessTypes.resolve(environment.appContext);
                    details.copyOnWrite();
                    CrashDetails stateInstance = (CrashDetails) details.instance;
                    stateInstance.bitField0 |= 128;
                    stateInstance.processState = processState;
                    registrar.reportBuilder = details;
                    if (includeThreadDumps) {
                        // One getAllStackTraces snapshot serves both the main thread and the other
                        // threads, so all traces come from the same moment. If the main thread has
                        // no entry, a live trace is used instead.
                        Map stackTrace = Thread.getAllStackTraces();
                        StackTraceElement[] stackTraceElements = (StackTraceElement[]) stackTrace.get(mainThread);
                        String stackTrace2 = ListenerRegistrar.formatStack(
                                stackTraceElements == null ? mainThread.getStackTrace() : stackTraceElements);
                        CrashDetailsBuilder stackBuilder = registrar.reportBuilder;
                        stackBuilder.copyOnWrite();
                        CrashDetails details2 = (CrashDetails) stackBuilder.instance;
                        details2.bitField0 |= 4;
                        details2.stackTrace = stackTrace2;
                        CrashDetailsBuilder dumpTarget = registrar.reportBuilder;
                        String name = mainThread.getName();
                        // The main thread goes into the dump's mainThread field, not into its
                        // threads list.
                        ThreadDumpBuilder threadDumpBuilder = (ThreadDumpBuilder) ThreadDump.DEFAULT_INSTANCE.createBuilder();
                        GeneratedMessageLite threadInfoDefault = ThreadInfo.DEFAULT_INSTANCE;
                        ThreadInfoBuilder infoBuilder = (ThreadInfoBuilder) threadInfoDefault.createBuilder();

                        infoBuilder.copyOnWrite();
                        ThreadInfo info2 = (ThreadInfo) infoBuilder.instance;
                        // getClass serves as a null check: a null name throws NullPointerException
                        // before it reaches the message.
                        name.getClass();
                        info2.bitField0 |= 2;
                        info2.threadName = name;

                        infoBuilder.copyOnWrite();
                        ThreadInfo info3 = (ThreadInfo) infoBuilder.instance;
                        info3.bitField0 |= 1;
                        info3.stackTrace = stackTrace2;

                        threadDumpBuilder.copyOnWrite();
                        ThreadDump threadDump = (ThreadDump) threadDumpBuilder.instance;
                        ThreadInfo threadInfo = (ThreadInfo) infoBuilder.build();
                        threadInfo.getClass();
                        threadDump.mainThread = threadInfo;
                        threadDump.bitField0 |= 1;

                        // Only threads other than the main thread count against the limits.
                        Iterator iterator = stackTrace.entrySet().iterator();
                        int threadCount = 0;
                        while (true) {
                            int threadLimit = (int) (maxThreads & 0x1fL);
                            // Stop at the thread limit (0 means unlimited) or when all threads are dumped.
                            if (threadLimit != 0 && threadCount >= threadLimit || !iterator.hasNext()) {
                                // The finished dump is wrapped as the single entry of a
                                // ThreadDumps list and stored on the report.
                                ThreadDumpsBuilder builder = (ThreadDumpsBuilder) ThreadDumps.DEFAULT_INSTANCE
                                        .createBuilder();
                                ThreadDump builtDump = (ThreadDump) threadDumpBuilder.build();
                                builder.copyOnWrite();
                                ThreadDumps dumpsInstance = (ThreadDumps) builder.instance;
                                builtDump.getClass();
                                ProtobufList list = dumpsInstance.dumps;
                                // A protobuf list can be immutable, such as the shared empty
                                // default, so a mutable copy is made before adding.
                                if (!list.isModifiable()) {
                                    dumpsInstance.dumps = GeneratedMessageLite.mutableCopy(list);
                                }
                                dumpsInstance.dumps.add(builtDump);
                                dumpTarget.copyOnWrite();
                                CrashDetails crashDetails3 = (CrashDetails) dumpTarget.instance;
                                ThreadDumps dumps = (ThreadDumps) builder.build();
                                dumps.getClass();
                                crashDetails3.threadDump = dumps;
                                crashDetails3.bitField0 |= 8192;
                                break;
                            }

                            Map.Entry entry = (Map.Entry) iterator.next();
                            Thread entryThread = (Thread) entry.getKey();
                            // The main thread was already stored, so it is skipped here without
                            // being counted.
                            if (entryThread != mainThread) {
                                ThreadInfoBuilder entryBuilder = (ThreadInfoBuilder) threadInfoDefault.createBuilder();
                                String entryName = entryThread.getName();
                                entryBuilder.copyOnWrite();
                                ThreadInfo entryInfo = (ThreadInfo) entryBuilder.instance;
                                entryName.getClass();
                                entryInfo.bitField0 |= 2;
                                entryInfo.threadName = entryName;
                                String threadName = entryInfo.threadName;
                                int logLevel = StreamzConstants.DEFAULT_DELAY;
                                int nextCount = threadCount + 1;
                                // With a stack cap of 3 and a thread cap of 10, the first 3 other
                                // threads get stacks and up to 7 more are listed by name only.
                                int stackLimit = (int) (maxThreadStacks & 0x1fL);
                                // Only the first threads (0 means all) get a stack trace.
                                if (threadCount < stackLimit || stackLimit == 0) {
                                    String entryStack = ListenerRegistrar.formatStack((StackTraceElement[]) entry.getValue());
                                    entryBuilder.copyOnWrite();
                                    ThreadInfo stackInfo = (ThreadInfo) entryBuilder.instance;
                                    stackInfo.bitField0 |= 1;
                                    stackInfo.stackTrace = entryStack;
                                    String threadStack = stackInfo.stackTrace;
                                }
                                threadDumpBuilder.copyOnWrite();
                                ThreadDump dumpInstance = (ThreadDump) threadDumpBuilder.instance;
                                ThreadInfo threadInfo4 = (ThreadInfo) entryBuilder.build();
                                threadInfo4.getClass();
                                ProtobufList threads = dumpInstance.threads;
                                if (!threads.isModifiable()) {
                                    dumpInstance.threads = GeneratedMessageLite.mutableCopy(threads);
                                }
                                dumpInstance.threads.add(threadInfo4);
                                threadCount = nextCount;
                            }
                        }
                    } else {
                        // Without thread dumps, only the main thread's live stack is recorded.
                        CrashDetailsBuilder stackBuilder = registrar.reportBuilder;
                        String stackTrace = ListenerRegistrar.formatStack(mainThread.getStackTrace());
                        stackBuilder.copyOnWrite();
                        CrashDetails details2 = (CrashDetails) stackBuilder.instance;
                        details2.bitField0 |= 4;
                        details2.stackTrace = stackTrace;
                    }
                    newReport = true;
                } else {
                    newReport = false;
                }
                CrashDetailsBuilder crashDetailsBuilder4 = registrar.reportBuilder;
                // The age is clamped to Integer.MAX_VALUE before the int cast. It is rewritten,
                // not added to, on each pass because elapsed already counts from the last
                // heartbeat.
                int elapsedClampBinary = (int) Math.min(elapsed, 2147483647L);
                crashDetailsBuilder4.copyOnWrite();
                CrashDetails builder3 = (CrashDetails) crashDetailsBuilder4.instance;
                int bitField3 = builder3.bitField0;
                bitField3 |= 2;
                builder3.bitField0 = bitField3;
                builder3.durationMs = elapsedClampBinary;
                int checkType = type;
                // Mode 2 comes from a foreground snapshot, so only then does the same age count as
                // in-progress time.
                if (checkType == 2) {
                    int logLevel = StreamzConstants.DEFAULT_DELAY;
                    int inProgressClamp = (int) Math.min(elapsed, 2147483647L);
                    crashDetailsBuilder4.copyOnWrite();
                    builder3 = (CrashDetails) crashDetailsBuilder4.instance;
                    int bitField2 = builder3.bitField0;
                    bitField2 |= 16;
                    builder3.bitField0 = bitField2;
                    builder3.inProgressMs = inProgressClamp;
                }
                // Flag 128 is raised only on the pass that created the report.
                if (newReport) {
                    AppLifecycleState info = anrContext.settings;
                    info.updateFlags(128, 1, null);
                }
                CrashDetailsBuilder builder = registrar.reportBuilder;
                // checkpointMs is the deadline stored by the last fresh pass, and this step is
                // skipped while it is zero. The extras are filled once per report: after bit 16 of
                // extras is set, later passes leave them alone.
                if (builder != null && registrar.checkpointMs != 0L) {
                    ProcessExtras extras = ((CrashDetails) builder.instance).extras;
                    if (((extras == null ? ProcessExtras.DEFAULT_INSTANCE : extras).bitField0 & 16) == 0) {
                        ProcessExtras extras2 = ((CrashDetails) builder.instance).extras;
                        ProcessExtrasBuilder extrasBuilder = (ProcessExtrasBuilder) (extras2 == null
                                ? ProcessExtras.DEFAULT_INSTANCE : extras2).toBuilder();
                        long checkpointMs = registrar.checkpointMs;
                        extrasBuilder.copyOnWrite();
                        ProcessExtras extras3 = (ProcessExtras) extrasBuilder.instance;
                        extras3.bitField0 |= 2;
                        extras3.checkpointMs = checkpointMs;
                        // sinceCheckpointMs is how far now is past that deadline. For example,
                        // checkpoint 20050 and now 23000 give 2950.
                        long sinceCheckpointMs = maxElapsedMillis - registrar.checkpointMs;
                        extrasBuilder.copyOnWrite();
                        extras3 = (ProcessExtras) extrasBuilder.instance;
                        extras3.bitField0 |= 16;
                        extras3.sinceCheckpointMs = sinceCheckpointMs;
                        builder.copyOnWrite();
                        CrashDetails instance = (CrashDetails) builder.instance;
                        ProcessExtras builtExtras = (ProcessExtras) extrasBuilder.build();
                        builtExtras.getClass();
                        instance.extras = builtExtras;
                        instance.bitField0 |= 32768;
                    }
                }
                // The whole report is rewritten to the ANR journal on each stalled pass, so the
                // file matches the latest durations.
                CrashDetailsBuilder journalBuilder = registrar.reportBuilder;
                if (journalBuilder != null) {
                    CrashDetails details4 = (CrashDetails) journalBuilder.build();
                    int logLevel = StreamzConstants.DEFAULT_DELAY;
                    File crashType2 = TerminationJournal.journalFile(
                            registrar.environment,
                            CrashType.ANR);
                    TerminationJournal.writeJournal(details4, crashType2);
                } else {
                    int logLevel = StreamzConstants.DEFAULT_DELAY;
                }
                // A confirmed stall is rechecked after recheckDelayMs instead of after the
                // timeout.
                timeoutMillis = monitor.recheckDelayMs;
            }
        } else {
            ListenerRegistrar registrar = monitor.registrar;
            CrashDetailsBuilder builder = registrar.reportBuilder;
            // A held report together with a fresh snapshot means the stall has ended, and only
            // then can the report be sent.
            if (builder != null) {
                int remainingReports = registrar.remainingReports;
                // remainingReports is a quota: each sent report uses one, and at zero the report
                // is dropped unsent.
                if (remainingReports > 0) {
                    builder.copyOnWrite();
                    CrashDetails protoParser = (CrashDetails) builder.instance;
                    CrashDetails details5 = CrashDetails.DEFAULT_INSTANCE;
                    boolean reported = true;
                    int bitField3 = protoParser.bitField0;
                    bitField3 |= 1;
                    protoParser.bitField0 = bitField3;
                    protoParser.reported = reported;
                    remainingReports = registrar.remainingReports;
                    remainingReports--;
                    registrar.remainingReports = remainingReports;
                    // The logger comes through a DelegatingProvider whose delegate must already be
                    // set; otherwise IllegalStateException is thrown.
                    InjectProvider delegate = ((DelegatingProvider) registrar.providerHolder).delegate;
                    if (delegate == null) {
                        throw new IllegalStateException();
                    }
                    EventLogger logger = (EventLogger) delegate.get();
                    boolean enabled = logger.enabled;
                    // An enabled logger queues a PendingEvent of type ANR_DETECTION, with its
                    // timestamp taken from the sink's getTimeoutMs. Otherwise the report is
                    // wrapped in an EventMessage and logged directly.
                    if (enabled) {
                        PendingEvent event = logger.createEvent(registrar.reportBuilder.build(), EventType.ANR_DETECTION);
                        EventSink2 manager = event.request.manager;
                        long timeoutMs = manager.getTimeoutMs();
                        event.timestamp = timeoutMs;
                        manager.addEvent(event);
                    } else {
                        EventMessageBuilder crashDetails2 = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
                        CrashDetailsBuilder reportBuilder = registrar.reportBuilder;
                        crashDetails2.copyOnWrite();
                        EventMessage loggerParser = (EventMessage) crashDetails2.instance;
                        CrashDetails crashDetails3 = (CrashDetails) reportBuilder.build();
                        crashDetails3.getClass();
                        loggerParser.report = crashDetails3;
                        loggerParser.type = 161;
                        logger.log((EventMessage) crashDetails2.build());
                    }
                }
                // Whether sent or not, the report, its journal file and flag 128 are all cleared
                // here.
                registrar.reportBuilder = null;
                File crashType = TerminationJournal.journalFile(
                        registrar.environment,
                        CrashType.ANR);
                CrashFileCallback callback = new CrashFileCallback();
                CrashFileDeleter.delete(new CrashFile(crashType), callback);
                ExitInfoEnvironment anrContext = monitor.environment;
                AppLifecycleState info = anrContext.settings;
                info.updateFlags(128, 0, null);
            }
            // Schedule the next check for when the current snapshot would reach the timeout.
            timeoutMillis = timeoutMillis - elapsed + 50L;
            // The checkpoint is the absolute time of that next check. With timeout 5000, elapsed
            // 1200 and now 30000, the delay is 3850 and checkpointMs is 33850.
            registrar.checkpointMs = timeoutMillis + maxElapsedMillis;
        }
        // Each pass that gets here schedules a fresh task on the executor, so the checks continue
        // for as long as the executor runs them.
        AnrPollTask task = new AnrPollTask(monitor);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        monitor.executor.schedule(task, timeoutMillis, timeUnit);
    }
}
