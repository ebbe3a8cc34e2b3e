/*
 * Collects pending entity edits and writes them out as one asynchronous commit. Each add method
 * turns its arguments into an edit object (KeyedEdit, EntityWrite, KeyedOperation or ProtoEdit)
 * bound to the shared EntityStore and the session's origin timestamp, then appends it to a
 * synchronized list. EntityWrite edits also get the copied headers and the time source. commit
 * runs a CommitTask over that list on the store's task runner, maps failures, may notify the
 * session's commit listener, and returns an observable chain whose errors go to the
 * FailureHandler. A session can be committed at most once.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableMap;

public final class EntityEditSession implements EntityStore2 {
    private final EntityStore editContext;
    /**
     * A synchronized list, so edits can be added from several threads; commit hands this same list
     * to CommitTask, not a copy.
     */
    private final List pendingEdits;
    private final SessionHolder settings;
    private final EditOptions options;
    private final FailureHandler failureHandler;
    private final TimeSource scheduler;
    private final ImmutableMap headers;
    private final StoreDependencies dataStore;
    /**
     * Public and mutable; each add method reads it at call time, so only edits added after a
     * change get the new value. It starts as EntityUpdater.applicability.
     */
    public Timestamp origin;
    /**
     * Set on the first commit call and never cleared, so any second call fails.
     */
    private final AtomicBoolean committed;

    public EntityEditSession(TimeSource scheduler, Map headers, EntityStore entityCache,
                             SessionHolder settings, EditOptions options,
                             FailureHandler failureHandler, StoreDependencies dependencies) {
        super();
        this.pendingEdits = DesugarCollections.synchronizedList(new ArrayList());
        this.origin = EntityUpdater.applicability;
        this.committed = new AtomicBoolean(false);
        this.editContext = entityCache;
        this.settings = settings;
        this.options = options;
        this.failureHandler = failureHandler;
        this.dataStore = dependencies;
        this.scheduler = scheduler;
        // The headers are copied into an ImmutableMap, so later changes to the caller's map don't
        // reach queued writes.
        this.headers = ImmutableMap.copyOf(headers);
    }

    /**
     * Returns an already complete source when nothing is pending. Otherwise it chains CommitTask
     * through a closing task, failure mapping, an optional listener and an error-forwarding
     * observable. quiet is passed to CommitTask and also skips the session commit listener.
     */
    private bvjr commit(boolean quiet) {
        // getAndSet checks and marks in one atomic step, so of two racing calls only one goes on;
        // the other throws even when the list is empty.
        if (this.committed.getAndSet(true)) {
            throw new IllegalStateException("Cannot commit a set of pending edits more"
                    + " than once.");
        }

        List pendingEdits = this.pendingEdits;
        // With nothing to write, EmptyObservable.INSTANCE is returned without touching the task
        // runner; committed stays true, so edits added afterwards can't be committed through this
        // session.
        if (pendingEdits.isEmpty()) {
            bvjr completed = EmptyObservable.INSTANCE;
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            return completed;
        }

        EntityStore commitOperationContext = this.editContext;
        // The runner is fetched from the store's provider on each commit, and its step factory
        // supplies the starting closing task.
        TaskRunner commitScheduler = (TaskRunner) commitOperationContext.runnerProvider.get();
        CommitTask commitTask = new CommitTask(
                commitOperationContext,
                quiet,
                pendingEdits);
        ClosingTask sourceTask = commitScheduler.stepFactory.create();
        TaskAdapter taskAdapter = new TaskAdapter(commitTask);
        long flags = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // The thread's current trace span is reused unless it is null or the no-op span; in that
        // case a root span is created, so the commit task always runs under a span.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState) : currentSpan;

        TracedAsyncTask tracedTask = new TracedAsyncTask(span, taskAdapter);
        DirectExecutor service = DirectExecutor.INSTANCE;
        ClosingTransform listenableFuture = new ClosingTransform(
                sourceTask,
                tracedTask);
        ClosingState traceState2 = sourceTask.state;
        ListenableFuture entry;
        // transformAsync starts the traced CommitTask once the source task's future completes,
        // running it through DirectExecutor.INSTANCE.
        ListenableFuture immediateFuture = Futures.transformAsync(entry = traceState2.future, listenableFuture, service);
        ClosingTask updaterCaptor;
        try {
            updaterCaptor = new ClosingTask(immediateFuture, new CloseableList());
            CloseableList updaterCaptorBundle = updaterCaptor.state.closeables;
            ClosingStatus operationRecord = ClosingStatus.OPEN;
            ClosingStatus commitStatus = ClosingStatus.SUBSUMED;
            AtomicReference scope = traceState2.status;
            int swapped;
            // Spins until the source state moves from OPEN to SUBSUMED. It retries only while
            // compareAndSet fails and the status still reads OPEN, and it stops with swapped 0
            // once any other status is seen.
            while (true) {
                if (scope.compareAndSet(operationRecord, commitStatus)) {
                    swapped = 1;
                    break;
                }
                if (scope.get() != operationRecord) {
                    swapped = 0;
                    break;
                }
            }

            // A source whose status has already left OPEN can't hand over its resources, so the
            // commit fails here.
            if (swapped == 0) {
                String formattedLogEntry = TextFormat.lenientFormat("Expected status to be %s, but it was %s",
                        operationRecord, commitStatus);
                throw new IllegalStateException(formattedLogEntry);
            }

            CloseableList sourceCloseables = traceState2.closeables;
            // The source's closeables move to the new task so they close along with it; if the new
            // task's list is already closed, they are closed at once instead.
            moveCloseables: {
                synchronized (updaterCaptorBundle) {
                    if (!updaterCaptorBundle.closed) {
                        updaterCaptorBundle.put(sourceCloseables, service);
                        break moveCloseables;
                    }
                }
                ClosingTask.closeQuietly(sourceCloseables, service);
            }
        } catch (Throwable error) {
            // ClosingTask.mode decides what follows. Mode 1 keeps sourceTask reachable with a
            // fence when fenceEnabled is set, mode 2 does nothing more, and any other value ends
            // in a NullPointerException. The error is then rethrown.
            int closingMode = ClosingTask.mode;
            int modeIndex = closingMode - 1;
            if (closingMode == 0) {
                throw null;
            }
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(sourceTask);
            }
            throw error;
        }

        // The same mode check runs on the success path, so sourceTask stays reachable until the
        // handover has finished.
        int closingMode = ClosingTask.mode;
        int modeIndex = closingMode - 1;
        if (closingMode == 0) {
            throw null;
        }
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(sourceTask);
        }

        ResultFuture commitFuture;
        try {
            // The commit's future is taken from the state of the task that now owns the
            // closeables.
            commitFuture = updaterCaptor.state.toFuture();
        } catch (Throwable error) {
            int resultMode = ClosingTask.mode;
            int resultModeIndex = resultMode - 1;
            if (resultMode == 0) {
                throw null;
            }
            if (resultModeIndex != 0) {
                if (resultModeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(updaterCaptor);
            }
            throw error;
        }

        // Here the mode check keeps updaterCaptor, rather than sourceTask, reachable until
        // toFuture has returned.
        int resultMode = ClosingTask.mode;
        int resultModeIndex = resultMode - 1;
        if (resultMode == 0) {
            throw null;
        }
        if (resultModeIndex != 0) {
            if (resultModeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(updaterCaptor);
        }

        ListenableFutureAdapter commitAdapter = new TracedFutureAdapter(commitFuture);
        CommitFailureMapper failureMapper = new CommitFailureMapper();
        DirectExecutor catchExecutor = DirectExecutor.INSTANCE;
        ThreadLocal traceKey = TraceRegistry.current;
        TraceState catchTraceState = (TraceState) traceKey.get();
        TraceSpan catchCurrentSpan = catchTraceState.currentSpan;
        TraceSpan catchSpan = catchCurrentSpan == null || catchCurrentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(catchTraceState) : catchCurrentSpan;

        ListenableFuture commitResult = commitAdapter.delegate;
        ContextCallable3 comparator = new ContextCallable3(catchSpan, failureMapper);
        // catchingAsync passes any Throwable from the commit to CommitFailureMapper, inside the
        // caller's trace span, so everything downstream sees the mapped outcome.
        ListenableFuture catchingFuture = Futures.catchingAsync(commitResult, Throwable.class, comparator, catchExecutor);
        ListenableFutureAdapter guardedResult = new TracedFutureAdapter(catchingFuture);
        // Unless quiet, a commit listener of the session runs on the session's executor afterwards.
        if (!quiet) {
            StoreSession session = this.settings.session;
            SessionCommitListener commitListener = new SessionCommitListener(session);
            TraceState listenerTraceState = (TraceState) traceKey.get();
            TraceSpan listenerCurrentSpan = listenerTraceState.currentSpan;
            TraceSpan listenerSpan = listenerCurrentSpan == null || listenerCurrentSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(listenerTraceState) : listenerCurrentSpan;

            Executor sessionExecutor = session.executor;
            TracedFutureCallback chainedTask = new TracedFutureCallback(listenerSpan, commitListener);
            // The callback is registered on guardedResult, so the listener sees the outcome after
            // failure mapping, and it runs on session.executor.
            Futures.addCallback(guardedResult, chainedTask, sessionExecutor);
        }

        // The future is wrapped as a completable and subscribed here into a SubscriberSlot; the
        // returned chain reads from that slot, not from the future directly.
        FutureCompletableSource completableSource = new FutureCompletableSource(guardedResult);
        SourceCompletable completable = new SourceCompletable(completableSource);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        SubscriberSlot slot = new SubscriberSlot();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ElementCallback callback = new ElementCallback(slot);
            // If the slot has already terminated, the new callback is marked disposed before the
            // subscribe call.
            if (slot.state.get() == SubscriberSlot.TERMINATED) {
                SubscriptionUtil.markDisposed(callback);
            }

            try {
                completable.source.subscribe(callback);
            } catch (Throwable error) {
                // Fatal errors are rethrown. Others go to the callback, or to
                // ErrorReporter6.onError when the callback no longer accepts an error.
                Exceptions.throwIfFatal(error);
                if (!callback.tryOnError(error)) {
                    ErrorReporter6.onError(error);
                }
            }
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
            wrapped.initCause(error);
            throw wrapped;
        }

        SlotCompletable slotCompletable = new SlotCompletable(slot);
        Scheduler3 chainHook = ErrorReporter6.assemblyHook;
        FailureHandler failureHandler = this.failureHandler;
        // Commit errors reach the FailureHandler through FailureStoreErrorForwarder; the value and
        // completion slots get bvnb.d and bvnb.c.
        FailureStoreErrorForwarder errorForwarder = new FailureStoreErrorForwarder(failureHandler);
        ValueConsumer emptyConsumer = bvnb.d;
        Action5 emptyAction;
        Action5 completeAction = emptyAction = bvnb.c;
        ObservableChain chain = new ObservableChain(slotCompletable, emptyConsumer, errorForwarder, completeAction, emptyAction);
        Scheduler3 resultHook = ErrorReporter6.assemblyHook;
        return chain;
    }

    @Override
    public PendingEdits addKeyedEdit(String key) {
        Timestamp origin = this.origin;
        EntityStore editContext = this.editContext;
        KeyedEdit edit = new KeyedEdit(editContext, key, origin);
        this.pendingEdits.add(edit);
        return this;
    }

    @Override
    public bvjr commitEdits() {
        return this.commit(false);
    }

    @Override
    public bvjr commitEditsWith(CommitOptions commitOptions) {
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public bvjr commitEditsQuietly() {
        return this.commit(true);
    }

    @Override
    public void addEntity(EntityKeyHolder entity) {
        EntityKeyHolder scoped = entity.toBuilder().build(this.options.scope);
        Timestamp origin = this.origin;
        String key = scoped.getKey();
        EntityStore editContext = this.editContext;
        ImmutableMap headers = this.headers;
        TimeSource scheduler = this.scheduler;
        EntityWrite write = new EntityWrite(editContext, headers, scoped, null, origin, scheduler, key);
        this.pendingEdits.add(write);
    }

    @Override
    public void addEntityWithExtras(EntityKeyHolder entity, EditExtras extras) {
        EntityKeyHolder scoped = entity.toBuilder().build(this.options.scope);
        Timestamp origin = this.origin;
        String key = scoped.getKey();
        EntityStore editContext = this.editContext;
        ImmutableMap headers = this.headers;
        TimeSource scheduler = this.scheduler;
        EntityWrite write = new EntityWrite(editContext, headers, scoped, extras, origin, scheduler, key);
        this.pendingEdits.add(write);
    }

    @Override
    public void addEncodedEntity(String key, byte[] data) {
        StoreDependencies dependencies = this.dataStore;
        CodecRegistry codecRegistry = (CodecRegistry) dependencies.codecRegistryProvider.get();
        EntityParser parser = codecRegistry.schema.parser;
        // Integer.MIN_VALUE means no codec. It stays in place when the key doesn't parse, when bit
        // 0 of presenceBits is clear, or when the stored id is zero or negative.
        int codecId = Integer.MIN_VALUE;
        Integer matchedCodecId = Integer.MIN_VALUE;
        EntityRecord record = parser.parse(key);
        if (record != null) {
            int codecMarker = CodecConstants.marker;
            if ((record.presenceBits & 1) != 0) {
                long storedId = record.codecId;
                if (storedId > 0L) {
                    // For example, a stored id of 7 sets codecId to 7, and the codec is then
                    // looked up with codecs.get(7).
                    codecId = (int) storedId;
                }
            }
            matchedCodecId = codecId;
        }

        long codecKey = matchedCodecId.intValue();
        EntityCodec codec;
        if (codecKey == Integer.MIN_VALUE) {
            codec = null;
        } else {
            codec = (EntityCodec) codecRegistry.codecs.get(codecKey);
        }

        ClickLogEvent builder;
        // When no codec is found, or the id was unusable, a RawEntityBuilder holding the key and
        // the undecoded bytes is used instead.
        if (codec == null) {
            RawEntityBuilder rawBuilder = new RawEntityBuilder();
            builder = rawBuilder;
            rawBuilder.key = key;
            rawBuilder.data = data;
        } else {
            builder = codec.decode(key, data);
        }

        EntityKeyHolder entity = builder.build(dependencies.scope);
        List pendingEdits = this.pendingEdits;
        EntityStore editContext = this.editContext;
        ImmutableMap headers = this.headers;
        EditOptions options = this.options;
        EntityKeyHolder scoped = entity.toBuilder().build(options.scope);
        Timestamp origin = this.origin;
        TimeSource scheduler = this.scheduler;
        String scopedKey = scoped.getKey();
        EntityWrite write = new EntityWrite(editContext, headers, scoped, null, origin, scheduler, scopedKey);
        pendingEdits.add(write);
    }

    @Override
    public void addExtras(String key, EditExtras extras) {
        EntityStore editContext = this.editContext;
        Timestamp origin = this.origin;
        EntityWrite write = new EntityWrite(editContext, this.headers, null, extras, origin, this.scheduler, key);
        this.pendingEdits.add(write);
    }

    @Override
    public void addKeyedOperation(String key) {
        Timestamp origin = this.origin;
        EntityStore editContext = this.editContext;
        KeyedOperation operation = new KeyedOperation(editContext, key, origin);
        this.pendingEdits.add(operation);
    }

    @Override
    public void addEntityKeyEdit(EntityKeyHolder entity) {
        StoredEntityProto proto = ((StoredEntity) entity).proto;
        EntityStore editContext = this.editContext;
        String key = proto.key;
        Timestamp origin = this.origin;
        KeyedEdit edit = new KeyedEdit(editContext, key, origin);
        this.pendingEdits.add(edit);
    }

    @Override
    public void addProtoEdit(String key, StepRequest stepRequest, byte[] proto) {
        TimeSource scheduler = this.scheduler;
        Timestamp origin = this.origin;
        EntityStore editContext = this.editContext;
        StoreDependencies dependencies = this.dataStore;
        ProtoEdit edit = new ProtoEdit(editContext, dependencies, key, stepRequest, proto, scheduler, origin);
        this.pendingEdits.add(edit);
    }

    @Override
    public void addBuiltEntity(ClickLogEvent builder) {
        EntityKeyHolder entity = builder.build(this.options.scope);
        Timestamp origin = this.origin;
        String key = entity.getKey();
        EntityStore editContext = this.editContext;
        ImmutableMap headers = this.headers;
        TimeSource scheduler = this.scheduler;
        EntityWrite write = new EntityWrite(editContext, headers, entity, null, origin, scheduler, key);
        this.pendingEdits.add(write);
    }

    @Override
    public void addBuiltEntityWithExtras(ClickLogEvent builder, EditExtras extras) {
        LocalImageBuilder imageBuilder = ((LocalImageBuilder) builder);
        LocalImageEntity image = new LocalImageEntity(((LocalImageProto) imageBuilder.builder.build()));
        LocalImageProto proto = image.proto;
        Timestamp origin = this.origin;
        EntityWrite write = new EntityWrite(this.editContext, this.headers, image, extras, origin, this.scheduler, proto.id);
        this.pendingEdits.add(write);
    }
}
