/*
 * Turns incoming MDD requests and periodic task tags into chains of Guava ListenableFutures that
 * run on the injected executors. It also builds the protobuf-lite LogEvent, MddStats and
 * TaskRequest messages those chains report or send. fetchResult, handleRequest, scheduleTasks,
 * runMaintenance and the maintenance tag submit a traced callable through the shared futureChain,
 * while submitRequest executes directly on the executor. The charging tags start from
 * collectFutures, which asks each configured source for its file group, and then pass the merged
 * result through further asynchronous steps. Most steps are wrapped with the trace span current on
 * the building thread, or a new root span when none is active. The static runTask picks one of two
 * pipelines by priority and ends by building a shared TaskRequest builder and recovering
 * TaskException failures.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Handles MDD requests and periodic task tags.
 */
public final class MddTaskHandler implements MddTaskApi {

    /**
     * Executor for every step built by the instance methods and for both serial queues; runTask
     * takes its executors as arguments instead.
     */
    public final Executor executor;
    public final Optional optionalAccount;
    public final Context context;
    public final ClientEventSink settings;

    public final Optional optionalKey;
    public final ComponentSet uriResolver;
    /**
     * Source pairs read in list order by collectFutures; each must carry a provider whose delegate
     * is set, or collectFutures throws IllegalStateException.
     */
    private final List sources;
    public final AsyncFunction retryHandler;
    public final SerialTaskQueue taskQueue;
    public final SerialTaskQueue dispatchQueue;
    public final TaskContext taskContext;
    public final TaskRunner taskRequest;
    public final Clock clock;
    /**
     * Created here rather than injected; fetchResult, handleRequest, scheduleTasks, runMaintenance
     * and the maintenance tag all submit through its contextExecutor.taskExecutor, whereas
     * submitRequest bypasses it.
     */
    public final FutureChain futureChain = new FutureChain();

    /**
     * Stores the collaborators as given; the Optional arguments are only tested for presence or
     * passed on here, so an absent value selects a default rather than failing.
     */
    public MddTaskHandler(
            Context context,
            ClientEventSink settings,
            TaskContext taskContext,
            Executor executor,
            List sources,
            Optional optionalAccount,
            ComponentSet uriResolver,
            Optional optionalKey,
            Optional optionalDispatcher,
            TaskRunner taskRequest,
            Optional optionalRetry,
            Clock clock) {
        this.context = context;
        this.settings = settings;
        this.sources = sources;
        this.optionalAccount = optionalAccount;
        this.executor = executor;
        this.taskContext = taskContext;
        this.uriResolver = uriResolver;
        this.optionalKey = optionalKey;
        this.taskRequest = taskRequest;
        // An absent retry option selects NoRetryHandler; a present one builds a RetryingHandler
        // that shares this handler's task context, executor and resolver.
        this.retryHandler = !optionalRetry.isPresent() 
                    ? new NoRetryHandler(): new RetryingHandler(taskContext, executor, uriResolver, optionalRetry);
        
        // Both queues run on the same executor; taskQueue gets a fresh SequentialState, while
        // dispatchQueue wraps the optional dispatcher together with the context.
        SequentialState state = new SequentialState(); 
        this.taskQueue = new SerialTaskQueue(executor,state);
        
        TaskWithContext contextTask = new TaskWithContext(optionalDispatcher, context);
        this.dispatchQueue = new SerialTaskQueue(executor, contextTask);
        this.clock = clock;
    }

    /**
     * Builds one LogEvent, setting each field together with its presence bit in bits (1 name, 2
     * uri, 4 size, 8 duration, 16 extra, 32 downloaded flag, 64 account). name and accountName
     * must be non-null, since getClass() on null throws NullPointerException before the event is
     * built. uri and extra are optional and left unset when null.
     */
    public static LogEvent buildLogEvent(String name, long sizeBytes, long downloadTimeMs, String uri, ProtoAny extra, boolean downloaded, String accountName) {
        LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before every write to instance so the builder never mutates a message
        // it has already handed out; without it a LogEvent built earlier from this builder could
        // change.
        eventBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent) eventBuilder.instance;
        name.getClass();
        logEvent.bits |= 1;
        logEvent.name = name;
        eventBuilder.copyOnWrite();
        LogEvent logEvent2 = (LogEvent) eventBuilder.instance;
        logEvent2.bits |= 4;
        // The cast keeps only the low 32 bits: a size of 3,000,000,000 is stored here as
        // -1,294,967,296, which is why the full value is repeated in the extension below.
        logEvent2.sizeBytes = (int) sizeBytes;
        eventBuilder.copyOnWrite();
        LogEvent logEvent3 = (LogEvent) eventBuilder.instance;
        logEvent3.bits |= 32;
        logEvent3.enabled = downloaded;
        eventBuilder.copyOnWrite();
        LogEvent logEvent4 = (LogEvent) eventBuilder.instance;
        accountName.getClass();
        logEvent4.bits |= 64;
        logEvent4.accountName = accountName;
        
        // A duration of zero or less leaves the duration field and bit 8 unset, so a caller
        // passing 0 records no duration at all.
        if (downloadTimeMs > 0L) {
            eventBuilder.copyOnWrite();
            LogEvent logEvent5 = (LogEvent) eventBuilder.instance;
            logEvent5.bits |=8;
            logEvent5.durationMillis = (int) downloadTimeMs;
        }
        
        // Values that do not fit the int fields are also kept as longs in the extension.
        if (sizeBytes > 2147483647L || downloadTimeMs > 2147483647L) { 
            // When either value overflows, both longs are written, so the extension can carry a
            // zero or negative duration that the int field left out.
            LiteExtension generatedExtension = LogEventExtension.EXTENSION;
            LogEventExtensionBuilder builder2 = (LogEventExtensionBuilder) LogEventExtension.DEFAULT_INSTANCE.createBuilder();
            builder2.copyOnWrite();
            LogEventExtension logEventExtension = (LogEventExtension) builder2.instance;
            logEventExtension.flags |= 1;
            logEventExtension.sizeBytes = sizeBytes;
            builder2.copyOnWrite();
            LogEventExtension logEventExtension2 = (LogEventExtension) builder2.instance;
            logEventExtension2.flags |= 2;
            logEventExtension2.durationMillis = downloadTimeMs;
            
            LogEventExtension logEventExtension3 = (LogEventExtension) builder2.build();
            LiteExtension checkIsLite = GeneratedMessageLite.checkIsLite(generatedExtension);
            // checkIsLite's containing type must be LogEvent's default instance; a mismatch raises
            // IllegalArgumentException instead of storing a field under the wrong message type.
            if (checkIsLite.containingType != 
            eventBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object fields = logEventExtension3;
            eventBuilder.copyOnWrite();
            // Extensions live in a separate field set on the builder, so copyOnWrite is repeated
            // before mutableExtensions() is modified.
            eventBuilder.mutableExtensions().putField(checkIsLite.field, checkIsLite.singularToProto(fields));
        }
        
        if (uri != null) {
            eventBuilder.copyOnWrite();
            LogEvent logEvent5 = (LogEvent) eventBuilder.instance;
            logEvent5.bits |=2;
            logEvent5.uri = uri;
        }
        
        if (extra != null) {
            eventBuilder.copyOnWrite();
            LogEvent logEvent5 = (LogEvent) eventBuilder.instance;
            logEvent5.extra = extra;
            logEvent5.bits= logEvent5.bits| 16;
        }
        
        return (LogEvent) eventBuilder.build();
    }

    /**
     * Charging pipeline: merged source groups from collectFutures, then SwitchedCommitFunction,
     * RefreshFunction and CommitFunction, each started only after the previous future succeeds,
     * all on executor. wiFiOnly goes to the first and last steps; handleTask passes true for the
     * Wi-Fi tag and false for the cellular tag. Because transformAsync passes an input failure
     * through without calling its function, a failure at any stage skips the remaining functions
     * and fails the returned wrapper.
     */
    private final ListenableFuture runChargingTask(boolean wiFiOnly) {
        ListenableWrapper parentFuture = new ImmutableWrapper(collectFutures());
        SwitchedCommitFunction switchedCommitFunction = new SwitchedCommitFunction(this, wiFiOnly);
        long taskKey = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan span = traceState.currentSpan;
        // Reuses the span active on this thread unless it is absent or the no-op span, otherwise
        // opens a root span from the thread's trace state; the span is chosen now, while the chain
        // is built, not when the step later runs.
        TraceSpan createRoot =  span != null &&  span !=  NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        Executor exec = executor;
        ListenableFuture chainFuture = parentFuture.delegate;
        ContextCallable3 tracingFunction = new ContextCallable3(createRoot, switchedCommitFunction);
        
        ListenableFuture firstTransform = Futures.transformAsync(chainFuture, tracingFunction, exec);

        ListenableWrapper wrapper2 = new ImmutableWrapper(firstTransform);
        RefreshFunction refreshFunction = new RefreshFunction(this);
        chainFuture = wrapper2.delegate;
        TraceState traceState2 = (TraceState) configSupplier.get();
        span = traceState2.currentSpan;
        createRoot =  span != null &&  span !=  NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState2);
        ContextCallable3 tracingFunction2 = new ContextCallable3(createRoot, refreshFunction);
        ListenableFuture secondTransform = Futures.transformAsync(chainFuture, tracingFunction2, exec);
        ListenableWrapper wrapper3 = new ImmutableWrapper(secondTransform);
        // CommitFunction receives the same wiFiOnly flag as SwitchedCommitFunction at the start of
        // the chain.
        CommitFunction commitFunction = new CommitFunction(this, wiFiOnly);
        chainFuture = wrapper3.delegate;
        TraceState traceState3 = (TraceState) configSupplier.get();
        span = traceState3.currentSpan;
        createRoot =  span != null &&  span !=  NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState3);
        ContextCallable3 tracingFunction3 = new ContextCallable3(createRoot, commitFunction);
        ListenableFuture thirdTransform = Futures.transformAsync(chainFuture, tracingFunction3, exec);
        return new ImmutableWrapper(thirdTransform);
    }

  /**
   * Walks the tree under uri depth first and returns one LogEvent per leaf with a non-null path,
   * in the order the resolver lists children. A child is recursed into when the handler for its
   * scheme matches the child with its fragment cleared; otherwise it is a leaf whose size comes
   * from the file handle's size oracle. An IOException from the resolver or the size lookup
   * propagates and discards what was collected so far.
   */
  public static List listFiles(
      ComponentSet resolver, Uri uri, String prefix)throws IOException {
    List logEvents = new ArrayList<>();
    Iterator children = ((Iterable) resolver.children(uri)).iterator();
    while (children.hasNext()) {
      Uri child = (Uri) children.next();
      // Clearing the fragment before matching means two URIs that differ only in their fragment
      // are classified the same way.
      if (resolver.findHandler(child.getScheme()).matches(child.buildUpon().fragment(null).build())) {
        logEvents.addAll(listFiles(resolver, child, prefix));
      } else {
        String path = child.getPath();
        // Children whose path is null produce no event and are skipped.
        if (path != null) {
          FileHandle fileHandle = resolver.getFile(child);
          long sizeBytes = fileHandle.sizeOracle.sizeOf(fileHandle.path);
          LogEventBuilder builder2 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();

          // replaceFirst treats prefix as a regular expression and removes only its first match:
          // path /data/g/a.txt with prefix /data/g/ gives a.txt, while regex characters such as a
          // dot in prefix match more than themselves.
          String fileName = path.replaceFirst(prefix, "");
          builder2.copyOnWrite();
          LogEvent logEvent2 = (LogEvent) builder2.instance;
          fileName.getClass();
          logEvent2.bits |= 1;
          logEvent2.name = fileName;

          builder2.copyOnWrite();
          LogEvent logEvent3 = (LogEvent) builder2.instance;
          logEvent3.bits |= 4;
          // As in buildLogEvent, sizes above Integer.MAX_VALUE are truncated here and kept whole
          // in the extension; listed files never get a duration.
          logEvent3.sizeBytes = (int) sizeBytes;

          // The stored uri is the child's full string form, fragment included, unlike the URI used
          // for matching above.
          String uri2 = child.toString();
          builder2.copyOnWrite();
          LogEvent logEvent4 = (LogEvent) builder2.instance;
          uri2.getClass();
          logEvent4.bits |= 2;
          logEvent4.uri = uri2;

          if (sizeBytes > 2147483647L) {
            LiteExtension generatedExtension = LogEventExtension.EXTENSION;
            LogEventExtensionBuilder builder = (LogEventExtensionBuilder) LogEventExtension.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            LogEventExtension logEventExtension = (LogEventExtension) builder.instance;
            logEventExtension.flags |= 1;
            logEventExtension.sizeBytes = sizeBytes;
            LogEventExtension logEventExtension2 = (LogEventExtension) builder.build();
            LiteExtension checkIsLite = GeneratedMessageLite.checkIsLite(generatedExtension);
            if (checkIsLite.containingType != builder2.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object fields = logEventExtension2;
            builder2.copyOnWrite();
            builder2.mutableExtensions().putField(checkIsLite.field, checkIsLite.singularToProto(fields));
          }

          logEvents.add((LogEvent) builder2.build());
        }
      }
    }
    return logEvents;
  }

    @Override
    public final ListenableFuture fetchResult(FetchRequest request) {
        TwoStageFutureSupplier mainFutureSupplier = new TwoStageFutureSupplier(this,request); 
        long taskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan span2 = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        FutureChain futureChain = this.futureChain;
        Executor exec = executor;
        TaskCallable callable = new TaskCallable(span2, mainFutureSupplier);
        return futureChain.contextExecutor.taskExecutor.submit(callable, exec);
    }

    @Override
    public final ListenableFuture submitRequest(SubmissionRequest request) {
        LogCollectionFutureSupplier futureSupplier = new LogCollectionFutureSupplier(this, request);
        long taskId = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan span2 = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        Executor exec = executor;
        TaskCallable callable = new TaskCallable(span2, futureSupplier);
        ExecutingFuture runnable = new ExecutingFuture(callable);
        exec.execute(runnable);
        return runnable;
    }

    @Override
    public final void scheduleTasks() {
        SchedulingFunction schedulingFunction = new SchedulingFunction(this);
        long taskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        FutureChain futureChain = this.futureChain;
        Executor exec = executor;
        TaskRunnable runnable = new TaskRunnable(traceSpan, schedulingFunction);
        CallableRunnable callable = new CallableRunnable(runnable);
        futureChain.contextExecutor.taskExecutor.submit(callable, exec);
    }

    @Override
    public final ListenableFuture handleRequest(MddRequest request) {
        // Read before the task is submitted, so any duration computed from it includes the time
        // spent waiting to run.
        long start = clock.source.now();
        RequestFunction requestFunction = new RequestFunction(this, request);
        long taskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        FutureChain futureChain = this.futureChain;
        Executor exec = executor;
        TaskCallable callable = new TaskCallable(traceSpan, requestFunction);
        ListenableFuture future = futureChain.contextExecutor.taskExecutor.submit(callable, exec);
        MddStatsBuilder statsBuilder = (MddStatsBuilder) MddStats.DEFAULT_INSTANCE.createBuilder();
        // Only MddRequestImpl is accepted: another MddRequest implementation fails here with
        // ClassCastException, after the task has already been submitted.
        TaskSpec taskSpec = ((MddRequestImpl) request).spec;
        String name = taskSpec.name;
        statsBuilder.copyOnWrite();
        MddStats stats = (MddStats) statsBuilder.instance ;

        name.getClass();
        // MddStats presence bits used here: 1 name, 2 version, 4 namespace, 8 file count, 32
        // isCached, 64 timestamp, 128 account, 256 isCommitted; name, accountName and namespace
        // must be non-null or getClass() throws.
        stats.bits |= 1;
        stats.taskName = name;
        long timestampMillis = taskSpec.timestampMillis;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        stats.bits |= 64;
        stats.timestampMillis = timestampMillis;
        String accountName = taskSpec.accountName;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        accountName.getClass();
        stats.bits |= 128;
        stats.accountName = accountName;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        stats.bits |= 32;
        stats.isCached = false;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        stats.bits |= 256;
        stats.isCommitted = false;
        int version = taskSpec.version;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        stats.bits |= 2;
        stats.version = version;
        String namespace = taskSpec.namespace;
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        namespace.getClass();
        stats.bits |= 4;
        stats.namespace = namespace;
        int size = taskSpec.files.size();
        statsBuilder.copyOnWrite();
        stats = (MddStats) statsBuilder.instance ;
        stats.bits |= 8;
        // size() is already an int, so the cast changes nothing; a spec with three files records
        // fileCount 3.
        stats.fileCount = (int) size;
        MddStats statsCompleted = (MddStats) statsBuilder.build();
        StatsRecorder recorder = new StatsRecorder(statsCompleted);

        DelayedLoggingRunnable loggingRunnable = new DelayedLoggingRunnable(this,start, statsCompleted, future, recorder);
        Runnable wrapper = TaskWrapper.wrap(loggingRunnable);
        // With directExecutor the wrapped listener runs on whichever thread completes the future,
        // or immediately on this thread if the future is already done when it is added.
        future.addListener(wrapper, MoreExecutors.directExecutor());

        // The future is returned unchanged, so the caller's result does not wait for the logging
        // listener.
        return future;
    }

    @Override
    public final ListenableFuture handleTask(String tag) {
        switch (tag) {
            case "MDD.MAINTENANCE.PERIODIC.GCM.TASK":
                {
                    // The maintenance tag goes through futureChain like fetchResult, running a
                    // ChainedFutureSupplier over the shared taskContext.
                    FutureChain futureChain = this.futureChain;
                    TaskContext taskContext = this.taskContext;
                    ChainedFutureSupplier mainFutureSupplier = new ChainedFutureSupplier(taskContext);
                    Executor exec = executor;

                    long taskId = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);

                    ContextExecutor contextExecutor = futureChain.contextExecutor;
                    TaskCallable callable = new TaskCallable(traceSpan, mainFutureSupplier);
                    TaskExecutor taskExecutor = contextExecutor.taskExecutor;

                    return taskExecutor.submit(callable, exec);
                }
            case "MDD.CELLULAR.CHARGING.PERIODIC.TASK":
                return runChargingTask(false);
            case "MDD.CHARGING.PERIODIC.TASK":
                {
                    // The plain charging tag runs collectFutures followed by UpdateFunction only,
                    // unlike the Wi-Fi and cellular tags, which run the three-stage chain in
                    // runChargingTask.
                    ListenableFuture future = collectFutures();
                    UpdateFunction updateFunction = new UpdateFunction(this);
                    long taskId = TaskWrapper.baseTime;

                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
                    ContextCallable3 tracingFunction = new ContextCallable3(traceSpan, updateFunction);
                    Executor exec = executor;

                    TraceState traceState2 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span2= traceState2.currentSpan;
                    TraceSpan traceSpan2 = span2 != null && span2 != NoopTrace.NOOP_TRACE ? span2 : RootTrace.createRoot(traceState2);
                    // UpdateFunction ends up wrapped twice, each wrapper holding a span looked up
                    // on this thread while the chain is built.
                    ContextCallable3 tracingFunction2 = new ContextCallable3(traceSpan2, tracingFunction);

                    ListenableFuture transformAsync = Futures.transformAsync(future, tracingFunction2, exec);
                    return transformAsync;
                }
            case "MDD.WIFI.CHARGING.PERIODIC.TASK":
                return runChargingTask(true);
            default:
                break;
        }

        Random random = RandomSource.random;
        // The tag is appended after the trailing space: tag FOO yields the message "Unknown task
        // tag sent to MDD.handleTask() FOO".
        String message = "Unknown task tag sent to MDD.handleTask() ".concat(tag);
        IllegalArgumentException e = new IllegalArgumentException(message);
        return Futures.immediateFailedFuture(e);
    }

    /**
     * Asks every source for the file group named in its download config and merges the resulting
     * futures into one MergedFuture on executor, with CollectFunction wrapped in the current span.
     * Sources are visited in list order, so the merged list follows that order. With no sources
     * the merged future is built over an empty list.
     */
    public final ListenableFuture collectFutures() {
       List futures = new ArrayList<>();
       Iterator it = sources.iterator();
       while (it.hasNext()) {
         DependencyPair pair = (DependencyPair) it.next();
         DownloadConfig downloadConfig = pair.dependency.getConfig().downloadConfig;
         // A dependency whose config lacks a download config falls back to
         // DownloadConfig.DEFAULT_INSTANCE, so getGroup is then called with that default's name.
         if (downloadConfig == null) {
           downloadConfig = DownloadConfig.DEFAULT_INSTANCE;
         }

         ProviderWrapper wrapper = (ProviderWrapper) pair.provider;
         InjectProvider delegate = wrapper.delegate;
         // A missing delegate throws IllegalStateException synchronously, from collectFutures and
         // from handleTask or runChargingTask before any future is returned; getGroup calls
         // already made for earlier sources are left running.
         if (delegate != null) {
           FileGroupCallback provider = (FileGroupCallback) delegate.get();
           String groupName = downloadConfig.name;
           ListenableFuture fetchGroup = provider.getGroup(groupName);
           futures.add(fetchGroup);
         } else {
           throw new IllegalStateException();
         }
       }

       // FutureList is created with false as its first argument, and that flag is what
       // MergedFuture receives as allMustSucceed.
       FutureList futureList = new FutureList(false, ImmutableList.copyOf(futures));
       CollectFunction collectFunction = new CollectFunction();
       Executor executor2 = executor;
       long taskId = TaskWrapper.baseTime;
       TraceState traceState = (TraceState) TraceRegistry.current.get();
       TraceSpan span = traceState.currentSpan;
       TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
       TaskRunnable taskRunnable = new TaskRunnable(traceSpan, collectFunction);
       return new MergedFuture(futureList.futures, futureList.allMustSucceed, executor2, taskRunnable);
    }

    @Override
    public final void runMaintenance() {
        CleanupFunction cleanupFunction = new CleanupFunction(taskContext);
        long taskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        FutureChain futureChain = this.futureChain;
        Executor exec = executor;
        TaskCallable callable = new TaskCallable(traceSpan, cleanupFunction);
        futureChain.contextExecutor.taskExecutor.submit(callable, exec);
    }

    /**
     * Builds a TaskRequest from record and returns a future for it through one of two pipelines
     * chosen by priority. Priorities 2 and 4 start from taskContext.start() and may attach a
     * resolved uri; every other priority goes through the file group manager, starting from the
     * record's source values. Either pipeline is followed by BuildRequestFunction over
     * requestBuilder, and TaskException failures are recovered by ExceptionFallback. A null record
     * or an unresolvable uri short-circuits to NULL_FUTURE.
     */
    public static ListenableFuture runTask(
            FileRecord record,
            Optional optionalKey,
            String debugReason,
            int priority,
            boolean publicApi,
            TaskContext taskContext,
            Executor executor,
            ComponentSet uriResolver1) {

        // A null record returns before anything is built or any attempt is marked.
        if (record == null) {
            return ReadyFuture.NULL_FUTURE;
        }
        TaskRequestBuilder requestBuilder = (TaskRequestBuilder) TaskRequest.DEFAULT_INSTANCE.createBuilder();
        String name = record.name;
        requestBuilder.copyOnWrite();
        TaskRequest taskRequest = (TaskRequest) requestBuilder.instance;
        // record.name and record.accountName must be non-null; getClass() throws
        // NullPointerException for either.
        name.getClass();
        taskRequest.bits |= 1;
        taskRequest.name = name;
        String accountName = record.accountName;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        accountName.getClass();
        taskRequest.bits |= 2;
        taskRequest.accountName = accountName;
        int version = record.version;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        taskRequest.bits |= 8;
        taskRequest.version = version;
        // A missing extra is replaced by ProtoAny.DEFAULT_INSTANCE, so the extra field and bit 128
        // are always set.
        ProtoAny extra = record.extra != null ? record.extra : ProtoAny.DEFAULT_INSTANCE;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        extra.getClass();
        taskRequest.extra = extra;
        taskRequest.bits |= 128;
        long sizeBytes = record.sizeBytes;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        taskRequest.bits |= 32;
        taskRequest.sizeBytes = sizeBytes;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        // mode is stored one below priority, so priority 3 becomes mode 2 and priority 2 becomes
        // mode 1; bit 16 marks it present.
        taskRequest.mode = priority - 1;
        taskRequest.bits |= 16;
        ProtobufList ids = record.ids;
        requestBuilder.copyOnWrite();
        taskRequest = (TaskRequest) requestBuilder.instance;
        ProtobufList protoList = taskRequest.ids;
        // The instance's ids list may be unmodifiable, so it is replaced by a mutable copy before
        // record.ids are appended to it.
        if (!protoList.isModifiable()) {
            taskRequest.ids = GeneratedMessageLite.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(ids, taskRequest.ids);
        // optionalKey fills optionalName under bit 64 and debugReason fills key under bit 4; each
        // is left unset when absent or null.
        if (optionalKey.isPresent()) {
            String key = (String) optionalKey.get();
            requestBuilder.copyOnWrite();
            taskRequest = (TaskRequest) requestBuilder.instance;
            taskRequest.bits |= 64;
            taskRequest.optionalName = key;
        }
        if (debugReason != null) {
            requestBuilder.copyOnWrite();
            taskRequest = (TaskRequest) requestBuilder.instance;
            taskRequest.bits |= 4;
            taskRequest.key = debugReason;
        }
        // extra2 is copied only when bit 32 of record.bits is set, falling back to the default
        // instance if the field itself is null.
        if ((record.bits & 32) != 0) {
            ProtoAny extra2 = record.extra2 != null ? record.extra2 : ProtoAny.DEFAULT_INSTANCE;
            requestBuilder.copyOnWrite();
            taskRequest = (TaskRequest) requestBuilder.instance;
            extra2.getClass();
            taskRequest.extra2 = extra2;
            taskRequest.bits |= 256;
        }
        ProtobufList sourceValues = record.sourceValues;
        ListenableFuture defaultInstanceProvided = ReadyFuture.NULL_FUTURE;
        ListenableWrapper resultWrapper;
        // Any priority other than 2 or 4 takes the file group path: priority 1 or 3 lands here,
        // while 2 and 4 take the else branch.
        if (priority != 2 && priority != 4) {
            FileGroupManager fileGroupManager = taskContext.fileGroupManager;
            ProtobufList recordValues = record.sourceValues;
            // Null source values start the chain from NULL_FUTURE instead of a ReadyFuture over
            // the list.
            defaultInstanceProvided = recordValues == null ? ReadyFuture.NULL_FUTURE : new ReadyFuture(recordValues);
            ListenableWrapper immutableWrapper = new ImmutableWrapper(defaultInstanceProvided);
            FileRecordFunction fileRecordFunction = new FileRecordFunction(record);
            Executor exec = fileGroupManager.executor;
            long taskId = TaskWrapper.baseTime;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState traceState = (TraceState) configSupplier.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ListenableFuture delegate = immutableWrapper.delegate;
            ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, fileRecordFunction);
            Executor directExecutor = MoreExecutors.directExecutor();
            // The first three stages run on fileGroupManager.executor rather than the executor
            // argument; only the final LogLoadFunction stage moves to executor.
            ListenableFuture afterFuture = Futures.transform(delegate, contextPropagatingCallback, exec);
            ImmutableWrapper immutableWrapper4 = new ImmutableWrapper(afterFuture);
            FileGroupFunction groupFunction = new FileGroupFunction(fileGroupManager);

            ListenableFuture delegate6 = immutableWrapper4.delegate;
            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ContextCallable3 groupFunction2 = new ContextCallable3(traceSpan, groupFunction);
            ListenableFuture chainedTransform = Futures.transformAsync(delegate6, groupFunction2, exec);

            ImmutableWrapper immutableWrapper2 = new ImmutableWrapper(chainedTransform);
            // ChainFunction is given the FileRecordFunction stage's wrapper as well as receiving
            // the FileGroupFunction result as its input.
            ChainFunction chainFunction = new ChainFunction(immutableWrapper4);
            ListenableFuture delegate7 = immutableWrapper2.delegate;
            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ContextCallable3 tracingFunction3 = new ContextCallable3(traceSpan, chainFunction);
            ListenableFuture chainedTransform2 = Futures.transformAsync(delegate7, tracingFunction3, exec);

            ImmutableWrapper immutableWrapper3 = new ImmutableWrapper(chainedTransform2);
            // LogLoadFunction shares requestBuilder with BuildRequestFunction; since it runs first
            // in the chain, anything it writes into the builder is present when the request is
            // built.
            LogLoadFunction logLoadFunction = new LogLoadFunction(sourceValues, requestBuilder);

            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ListenableFuture delegate8 = immutableWrapper3.delegate;
            ContextCallable3 tracingFunction4 = new ContextCallable3(traceSpan, logLoadFunction);
            ListenableFuture chainedTransform3 = Futures.transformAsync(delegate8, tracingFunction4, executor);

            resultWrapper = new ImmutableWrapper(chainedTransform3);
        } else {
            // Only records marked fromUri get a uri. markAttempt is called before resolving and
            // once more if resolution throws IllegalArgumentException, which is then rethrown
            // synchronously rather than returned as a failed future.
            if (record.fromUri) {
                Uri uri;
                try {
                    Context context = taskContext.context;
                    Optional account = taskContext.optionalAccount;
                    taskContext.metrics.markAttempt();
                    uri = FileGroupUtils.resolveUri(context, account, record);
                } catch (IllegalArgumentException e) {
                    taskContext.metrics.markAttempt();
                    throw e;
                }
                // An unresolvable record yields NULL_FUTURE, skipping the pipeline and the
                // TaskException recovery below.
                if (uri == null) {
                    return ReadyFuture.NULL_FUTURE;
                }
                String uriString = uri.toString();

                requestBuilder.copyOnWrite();
                taskRequest = (TaskRequest) requestBuilder.instance;
                uriString.getClass();
                taskRequest.bits |= 1024;
                taskRequest.uri = uriString;
            }

            Random random = RandomSource.random;
            // refresh is true only for priority 2 with a record that FileGroupUtils.isValid
            // accepts: priority 4 always gives false, and priority 2 with an invalid record also
            // gives false.
            boolean refresh = priority == 4 || !FileGroupUtils.isValid(record) ? false : true;
            // ListBuilder starts with capacity 4 and receives the extras only when refresh is set,
            // so create is empty otherwise.
            ListBuilder firstList = new ListBuilder(4);
            if (refresh) {
                try {
                    FrozenCollection extras = taskContext.fileGroupManager.getExtras(record);
                    // The casts require getExtras to return an ImmutableArrayList; any other
                    // FrozenCollection fails with ClassCastException.
                    int size = ((ImmutableArrayList) extras).size;
                    Object[] elements = ((ImmutableArrayList) extras).elements;
                    ArraySlice values2 = new ArraySlice(extras, elements, 0, size);
                    firstList.add(values2);
                } catch (IllegalArgumentException e) {
                    taskContext.metrics.markAttempt();
                    throw e;
                }
            }

            ImmutableArrayList create = ImmutableArrayList.create(firstList.elements, firstList.size, firstList);
            ListenableFuture start = taskContext.start();
            // A future from start() that is already an ImmutableWrapper is reused rather than
            // wrapped again.
            ListenableWrapper wrapper = start instanceof ImmutableWrapper ? (ImmutableWrapper) start : new ImmutableWrapper(start);

            RunTaskFunction mainFutureSupplier = new RunTaskFunction(taskContext, refresh, publicApi, record);
            Executor exec = taskContext.executor;

            long taskId = TaskWrapper.baseTime;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState traceState = (TraceState) configSupplier.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ListenableFuture delegate = wrapper.delegate;
            ContextCallable3 tracingFunction = new ContextCallable3(traceSpan, mainFutureSupplier);

            ListenableFuture transformAsync1 = Futures.transformAsync(delegate, tracingFunction, exec);

            ImmutableWrapper immutableWrapper2 = new ImmutableWrapper(transformAsync1);
            // ProcessFunction gets the same refresh and publicApi values as RunTaskFunction, plus
            // the extras list built above.
            ProcessFunction processFunction = new ProcessFunction(taskContext, refresh, publicApi, create);
            delegate = immutableWrapper2.delegate;
            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, processFunction);
            ListenableFuture AfterFuture2 = Futures.transform(delegate, contextPropagatingCallback, exec);

            ImmutableWrapper immutableWrapper7 = new ImmutableWrapper(AfterFuture2);
            // ReleaseFunction runs only after ProcessFunction succeeds; if any earlier stage fails
            // it is skipped, because transform passes the failure through without calling its
            // function.
            ReleaseFunction releaseFunction = new ReleaseFunction(taskContext);
            delegate = immutableWrapper7.delegate;
            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            ContextPropagatingCallback contextPropagatingCallback3 = new ContextPropagatingCallback(traceSpan, releaseFunction);
            ListenableFuture AfterFuture6 = Futures.transform(delegate, contextPropagatingCallback3, exec);

            ImmutableWrapper immutableWrapper3 = new ImmutableWrapper(AfterFuture6);
            // ListFilesFunction receives sourceValues, the resolver and requestBuilder, and runs
            // on executor rather than taskContext.executor.
            ListFilesFunction listFilesFunction = new ListFilesFunction(sourceValues, uriResolver1, requestBuilder);

            traceState = (TraceState) configSupplier.get();
            span = traceState.currentSpan;
            traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
            delegate = immutableWrapper3.delegate;
            ContextCallable3 tracingFunction5 = new ContextCallable3(traceSpan, listFilesFunction);
            ListenableFuture transformAsync4 = Futures.transformAsync(delegate, tracingFunction5, executor);

            resultWrapper = new ImmutableWrapper(transformAsync4);
        }

        BuildRequestFunction buildRequestFunction = new BuildRequestFunction(requestBuilder);
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        ListenableFuture resultDelegate = resultWrapper.delegate;
        ContextPropagatingCallback buildCallback = new ContextPropagatingCallback(traceSpan, buildRequestFunction);
        Executor directExecutor = MoreExecutors.directExecutor();
        // BuildRequestFunction runs on executor with requestBuilder once whichever pipeline was
        // chosen has succeeded.
        ListenableFuture buildFuture = Futures.transform(resultDelegate, buildCallback, executor);

        ListenableWrapper buildWrapper = new ImmutableWrapper(buildFuture);
        ExceptionFallback exceptionFallback = new ExceptionFallback();
        ListenableFuture buildDelegate = buildWrapper.delegate;
        traceState = (TraceState) configSupplier.get();
        span = traceState.currentSpan;
        traceSpan = span != null && span != NoopTrace.NOOP_TRACE ? span : RootTrace.createRoot(traceState);
        ContextPropagatingCallback fallbackCallback = new ContextPropagatingCallback(traceSpan, exceptionFallback);
        int catchMode = RecoveryConstants.VALUE;
        // Failures of type TaskException are handled by the fallback.
        RecoveringFuture recoveringFuture = new RecoveringFuture(buildDelegate, TaskException.class, fallbackCallback);
        PendingFuture recoveringPending = recoveringFuture;
        // The recovery listener is attached as-is when executor is the same object
        // MoreExecutors.directExecutor() returns; any other executor is wrapped so each runnable
        // goes through ExecutorSupport.execute together with the recovering future.
        buildDelegate.addListener(recoveringFuture, executor != directExecutor ? new Executor() {
            @Override
            public void execute(Runnable runnable) {
                ExecutorSupport.execute(executor, recoveringPending, runnable);
            }
        } : executor);
        // The caller gets the recovering future rather than buildFuture, so the TaskException
        // handling above covers failures from every earlier stage of either pipeline.
        return new ImmutableWrapper(recoveringFuture);
    }
}
