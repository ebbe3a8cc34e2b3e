/*
 * Serves reads, batch writes, deletions and change observation for keyed entities stored in an
 * entity_table, and returns each result as a lazily consumed value, result or event stream. The
 * SQL-backed methods share one pipeline. Each checks the volatile disposed flag, builds a bound
 * statement or reader, and starts a ClosingTask on the database runner. It then chains the query
 * step under the current trace span, handing resource ownership from each task to the next, and
 * wraps the final future in a stream whose error tap calls handleError. The sqlEnabled flag, read
 * once in the constructor, switches loadEntityAsync and getMetadata between direct SQL and the
 * Storage cache's loadEntity. handleError turns failures into ErrorEvent records, and one
 * CachedStore per key or class is created on demand and shared through two concurrent maps.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Strings;
import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDatatypeMismatchException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteMisuseException;
import android.database.sqlite.SQLiteOutOfMemoryException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.database.sqlite.SQLiteTableLockedException;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.function.Function$_CC;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.inject.Provider;

/**
 * Implements the query, lifecycle and writer interfaces on one object, so all three kinds of
 * caller share the same Storage cache, disposal flag and observer maps.
 */
public final class EntityStoreImpl
    implements
        EntityStoreQueries,
        StoreLifecycle,
        EntityWriter
{
    /**
     * Session factory. open and createStore both hand it the shared cache, three callbacks bound
     * to this store and the dependency registry.
     */
    private final StoreCreator database;
    /**
     * Built in the constructor from the injected extensions provider and this store. It is passed
     * to the Storage cache and to every session created by open or createStore.
     */
    private final StoreDependencies provider;
    /**
     * Public so code outside this class can reach it; within this class it is only assigned, in
     * the constructor.
     */
    public final LogSink transactions;
    /**
     * Destination of the ErrorEvent records built by handleError. Its enabled flag decides whether
     * any event is built at all.
     */
    private final ClientEventLogger logger;
    /**
     * Fixed at construction. When true, loadEntityAsync and getMetadata select from entity_table
     * directly instead of going through Storage.loadEntity; fetchEntity ignores it.
     */
    private final boolean sqlEnabled;

    /**
     * The injected executor, wrapped once in a SerialExecutor, so every reader of this public
     * field gets the same wrapper rather than the raw executor.
     */
    public final Executor executor;
    /**
     * Shared Storage that holds the database handle, the table queries and entity loading. Every
     * read and write method below reaches the database through it.
     */
    public final Storage entityCache;
    /**
     * Injected handler. Within this class it is only dereferenced by the getClass null checks in
     * loadEntityAsync.
     */
    public final FaultHandler faultHandler;

    /**
     * Entity key to CachedStore, filled lazily by storeForKey, so every observeKey call for the
     * same key shares one CachedStore.
     */
    public final ConcurrentHashMap storesByKey = new j$.util.concurrent.ConcurrentHashMap();
    /**
     * Entity class to CachedStore, filled lazily by storeForClass, so every observeClass call for
     * the same class shares one CachedStore.
     */
    public final ConcurrentHashMap storesByClass = new j$.util.concurrent.ConcurrentHashMap();
    /**
     * Checked at assembly time by the query and write methods. Once it is true they return a
     * stream that fails with an EntityStoreException wrapping an IllegalStateException, and the
     * database is not touched. volatile makes a change from another thread visible to the next
     * call.
     */
    public volatile boolean disposed = false;

    /**
     * Builds the shared Storage from the trio holder's factory, registry and config. It also reads
     * the SQL read-path flag once, so later config changes do not switch the path of an existing
     * store.
     */
    public EntityStoreImpl(
            Executor executor,
            StoreCreator database,
            TrioWrapper trio,
            Provider extensions,
            LogSink transactions,
            ClientEventLogger logger,
            FaultHandler faultHandler,
            Identity identity,
            ConfigBundle config
    ) {
        super();
        boolean z = false;
        // The executor field holds the wrapper, not the argument, so anything using this.executor
        // goes through SerialExecutor.
        this.executor = new SerialExecutor(executor);
        this.database = database;
        this.transactions = transactions;
        // Must be created before entityCache because the Storage constructor below receives it. It
        // also keeps a reference back to this store.
        this.provider = new StoreDependencies(extensions, this);
        this.logger = logger;
        TrioHolder trioHolder = trio.holder;
        // factorySource and configSource are read once here. The casts require the holder to
        // supply an EntityStoreFactory and a ConfigBundleProvider, and throw ClassCastException
        // otherwise.
        Object factory = trioHolder.factorySource.get();
        EntityRegistry registry = trioHolder.registry;
        ConfigBundle storeConfig = ((ConfigBundleProvider) trioHolder.configSource).get();
        // The cache gets its config from the trio holder, not from the config parameter. That
        // parameter is consulted only for the experiment flag below.
        this.entityCache = new Storage((EntityStoreFactory) factory, registry, identity, this.provider, storeConfig);
        this.faultHandler = faultHandler;
        if (config.revision + 51 >= 0) {
            boolean initialized = Flags.state.initialized;
        }
        boolean initialized = Flags.state.initialized;
        // Experiment flag selecting the direct SQL read path.
        ConfigSource clientConfig = config.clientConfig;
        // With no client config, z stays false and the store uses the Storage.loadEntity path.
        if (clientConfig != null) {
            // A missing experiment config falls back to the default instance, so the map lookup
            // below needs no extra null check.
            ExperimentConfig experimentConfig = clientConfig.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Looks the flag up by its numeric id in the experiment flag map. An absent entry
            // leaves z false.
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45721123L);
            if (flagValue == null) {
                flagValue = null;
            }
            // The value is read as a Boolean only when valueCase is 1. Any other case leaves the
            // SQL read path off.
            if (flagValue != null && flagValue.valueCase == 1) {
                z = (Boolean) flagValue.value;
            }
        }
        this.sqlEnabled = z;
    }

    /**
     * Blocking read. It subscribes to the stream from loadEntityAsync and waits on the calling
     * thread for its first value, cast to EntityKeyHolder. It inherits loadEntityAsync's disposal
     * check and its flag-driven choice of path.
     */
    @Override
    public final EntityKeyHolder load(String key) {
        ValueStream stream = loadEntityAsync(key);
        BlockingObserver observer = new FirstValueObserver();
        bvlt hook = ErrorReporter6.valueSubscribeHook;
        // Subscribe failures are normalized. A NullPointerException passes through unchanged, and
        // throwIfFatal rethrows throwables it treats as fatal. Anything else becomes the cause of
        // a new NullPointerException, so callers see one exception type from a failed subscribe.
        try {
            stream.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Reached only after subscribe returns normally. awaitValue supplies the first item the
        // observer received.
        return (EntityKeyHolder) observer.awaitValue();
    }

    /**
     * Creates a session over the shared cache. Each call builds three fresh callback objects bound
     * to this store, so sessions share the store's state but not the callback instances.
     */
    @Override
    public final StoreSession open() {
        EntityStoreCallback1 errorHandler = new EntityStoreCallback1(this);
        EntityStoreCallback2 transactionHandler = new EntityStoreCallback2(this);
        EntityStoreCallback3 transactionLogger = new EntityStoreCallback3(this);
        StoreDependencies extensionRegistry = this.provider;
        return this.database.create(this.entityCache, errorHandler, transactionHandler, transactionLogger, extensionRegistry);
    }

    /**
     * Same construction as open, plus stamping the editor with the given origin timestamp before
     * it is returned.
     */
    @Override
    public final EditableStore createStore(Timestamp origin) {
        EntityStoreCallback1 errorHandler = new EntityStoreCallback1(this);
        EntityStoreCallback2 transactionHandler = new EntityStoreCallback2(this);
        EntityStoreCallback3 transactionLogger = new EntityStoreCallback3(this);
        StoreDependencies extensionRegistry = this.provider;
        EntityEditor editor = this.database.create(this.entityCache, errorHandler, transactionHandler, transactionLogger, extensionRegistry);
        // Set between creation and return, so no caller ever sees this editor without its origin.
        editor.origin = origin;
        return editor;
    }

    /**
     * Builds a lazy stream for one entity. Disposal short-circuits to an error stream. Otherwise
     * sqlEnabled picks a direct select on entity_table, where an empty key yields an immediate
     * empty Optional, or Storage.loadEntity. Either future is then mapped under the current trace
     * span and wrapped with an error tap that calls handleError and a completion action.
     */
    @Override
    public final ValueStream loadEntityAsync(String key) {
        // The check runs when the stream is assembled, not when it is subscribed.
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            // The returned error stream has no handleError tap, so this failure is not logged by
            // this store.
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorValueStream errorStream = new ErrorValueStream(failure);
            Scheduler3 hook = ErrorReporter6.valueAssemblyHook;
            return errorStream;
        }
        // Both branches below read the same final field, so one store instance always uses one
        // path.
        boolean useSql = this.sqlEnabled;
        Storage cache = this.entityCache;
        if (useSql) {
            ListenableFuture future;
            lookup: {
                // TextUtils.isEmpty treats null and "" alike. Either one skips the query, no
                // database handle is fetched, and control falls to the immediate empty Optional
                // after the labeled block.
                if (!TextUtils.isEmpty(key)) {
                    DatabaseHolder db = (DatabaseHolder) cache.database.get();
                    SqlBuilder builder = new SqlBuilder();
                    // The key is bound through the ? placeholder and the args list, not spliced
                    // into the SQL text. For key "abc" the statement is this text with bind
                    // arguments ["abc"].
                    StringBuilder text = builder.builder.append("SELECT key, entity, data_type FROM entity_table WHERE key=?");
                    ArrayList args = builder.args;
                    args.add(key);
                    String sql = text.toString();
                    Object[] bindArgs = args.toArray(new Object[args.size()]);
                    SqlStatement statement = new SqlStatement(sql, bindArgs);
                    // Starts the root ClosingTask on the database runner. The query and read
                    // stages below are chained onto its bundle future.
                    ClosingTask queryTask = db.runner.start();
                    StatementQuery query = new StatementQuery(statement);
                    long baseline = TaskWrapper.baseTime;
                    // The current span is reused when it is real. When none is set, or it is the
                    // no-op span, a root span is created, so the query step never runs under the
                    // no-op span.
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
                    // The query is wrapped with the span captured here, on the calling thread. The
                    // span still applies when the query runs later on another thread.
                    TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
                    Executor inline = MoreExecutors.directExecutor();
                    // ClosingAsyncStep ties the traced query to queryTask. AsyncMappedFuture runs
                    // it once the task's future completes, and the direct executor means it runs
                    // on the completing thread.
                    ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
                    CloseableBundle bundle = queryTask.bundle;
                    int transformCount = TransformFutures.transformCount;
                    ListenableFuture input = bundle.future;
                    AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
                    // With the direct executor, an input future that is already complete runs the
                    // transform immediately on this thread during addListener.
                    input.addListener(transformed, inline);
                    ClosingTask rowsTask;
                    try {
                        // Derives rowsTask from the mapped future with a fresh registry. It then
                        // takes over queryTask's closeables, so closing rowsTask later also
                        // releases what queryTask registered.
                        rowsTask = new ClosingTask(transformed, new CloseableRegistry());
                        CloseableRegistry closeables = rowsTask.bundle.closeables;
                        ClosingState open = ClosingState.OPEN;
                        ClosingState subsumed = ClosingState.SUBSUMED;
                        AtomicReference state = bundle.state;
                        int swapped;
                        // Moves queryTask's state from OPEN to SUBSUMED atomically. The loop
                        // retries only while the state still reads OPEN, so a task can be subsumed
                        // only once; any other state sets swapped to 0.
                        while (true) {
                            if (state.compareAndSet(open, subsumed)) {
                                swapped = 1;
                                break;
                            }
                            if (state.get() != open) {
                                swapped = 0;
                                break;
                            }
                        }
                        // A task that was not OPEN cannot hand over its resources, so the chain
                        // stops here with an IllegalStateException.
                        if (swapped == 0) {
                            String message = Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed);
                            throw new IllegalStateException(message);
                        }
                        CloseableRegistry parentCloseables = bundle.closeables;
                        // Under the child registry's lock, an open registry adopts the parent's
                        // closeables. If the child is already closed, the parent's closeables are
                        // closed right away instead, so they are never left without an owner.
                        registered: {
                            synchronized (closeables) {
                                if (!closeables.closed) {
                                    closeables.put(parentCloseables, inline);
                                    break registered;
                                }
                            }
                            ClosingTask.closeQuietly(parentCloseables, inline);
                        }
                    } catch (Throwable e) {
                        // On failure, fenceMode decides what happens before the rethrow. Mode 1
                        // fences queryTask when fenceEnabled, and mode 2 adds nothing. Mode 0, or
                        // any value other than 1 or 2, throws a NullPointerException that replaces
                        // the original error.
                        int mode = ClosingTask.fenceMode;
                        int modeIndex = mode - 1;
                        if (mode == 0) {
                            throw null;
                        }
                        if (modeIndex != 0) {
                            if (modeIndex != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            // reachabilityFence keeps queryTask strongly reachable up to this
                            // point, so the garbage collector cannot reclaim it while its
                            // resources are being handed over.
                            Reference.reachabilityFence(queryTask);
                        }
                        throw e;
                    }
                    // The same dispatch also runs on success. Any mode other than 1 or 2 ends the
                    // method with a NullPointerException even after a successful hand-over.
                    int mode = ClosingTask.fenceMode;
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(queryTask);
                    }
                    // Second stage: EntityRowReader, given the cache and the key, turns the
                    // query's rows into the loaded value. It is chained onto rowsTask the same way
                    // the query was chained onto queryTask.
                    EntityRowReader reader = new EntityRowReader(cache, key);
                    Executor inline1 = MoreExecutors.directExecutor();
                    ClosingStep readStep = new ClosingStep(rowsTask, reader);
                    CloseableBundle rowsBundle = rowsTask.bundle;
                    ListenableFuture rowsFuture = rowsBundle.future;
                    // The read transform starts when rowsTask's future completes. It runs inline
                    // on the completing thread because inline1 is the direct executor.
                    AsyncMappedFuture readTransform = new AsyncMappedFuture(rowsFuture, readStep);
                    rowsFuture.addListener(readTransform, inline1);
                    ClosingTask readTask;
                    try {
                        // readTask takes ownership of rowsTask's closeables through the same
                        // OPEN-to-SUBSUMED hand-over, one level further down the chain.
                        readTask = new ClosingTask(readTransform, new CloseableRegistry());
                        CloseableRegistry closeables = readTask.bundle.closeables;
                        ClosingState open = ClosingState.OPEN;
                        ClosingState subsumed = ClosingState.SUBSUMED;
                        // This CAS targets rowsBundle, not queryTask's bundle, which was already
                        // SUBSUMED by the first hand-over.
                        AtomicReference state = rowsBundle.state;
                        int swapped;
                        while (true) {
                            if (state.compareAndSet(open, subsumed)) {
                                swapped = 1;
                                break;
                            }
                            if (state.get() != open) {
                                swapped = 0;
                                break;
                            }
                        }
                        if (swapped == 0) {
                            String message = Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed);
                            throw new IllegalStateException(message);
                        }
                        CloseableRegistry parentCloseables = rowsBundle.closeables;
                        registered: {
                            synchronized (closeables) {
                                if (!closeables.closed) {
                                    closeables.put(parentCloseables, inline1);
                                    break registered;
                                }
                            }
                            ClosingTask.closeQuietly(parentCloseables, inline1);
                        }
                    } catch (Throwable e) {
                        int mode1 = ClosingTask.fenceMode;
                        int modeIndex1 = mode1 - 1;
                        if (mode1 == 0) {
                            throw null;
                        }
                        if (modeIndex1 != 0) {
                            if (modeIndex1 != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(rowsTask);
                        }
                        throw e;
                    }
                    // readTask now owns everything, and this dispatch fences rowsTask the same way
                    // queryTask was fenced after the first stage.
                    int mode1 = ClosingTask.fenceMode;
                    int modeIndex1 = mode1 - 1;
                    if (mode1 == 0) {
                        throw null;
                    }
                    if (modeIndex1 != 0) {
                        if (modeIndex1 != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(rowsTask);
                    }
                    // finish turns readTask's bundle into the plain future that the stream layers
                    // below consume.
                    try {
                        future = readTask.bundle.finish();
                    } catch (Throwable e) {
                        int mode2 = ClosingTask.fenceMode;
                        int modeIndex2 = mode2 - 1;
                        if (mode2 == 0) {
                            throw null;
                        }
                        if (modeIndex2 != 0) {
                            if (modeIndex2 != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(readTask);
                        }
                        throw e;
                    }
                    // Success leaves the labeled block only for mode 1, which fences readTask
                    // first when enabled, and mode 2. Every other mode falls through to the throw
                    // after this block.
                    int mode2 = ClosingTask.fenceMode;
                    int modeIndex2 = mode2 - 1;
                    if (mode2 != 0) {
                        if (modeIndex2 == 0) {
                            if (ClosingTask.fenceEnabled) {
                                Reference.reachabilityFence(readTask);
                            }
                            break lookup;
                        }
                        if (modeIndex2 == 1) {
                            break lookup;
                        }
                    }
                    throw null;
                }
                // Empty-key path. An already completed empty Optional lets the mapper below handle
                // the call without any database work.
                Optional optional = Optional.empty();
                future = Futures.immediateFuture(optional);
            }
            // A future that is already a ListenableFutureAdapter is reused rather than wrapped a second time.
            FutureChainBase chain = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
            // Applied to the result of either the query chain or the empty-key future.
            OptionalEntityMapper mapper = new OptionalEntityMapper();
            Executor inline = MoreExecutors.directExecutor();
            long baseline = TaskWrapper.baseTime;
            // The span is captured again at assembly, so the mapper runs in the caller's trace
            // context even if a database thread completes the future.
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ListenableFuture delegate = chain.delegate;
            ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, mapper);
            // With the direct executor, the mapper runs on whichever thread completes the future,
            // with no extra scheduling.
            ListenableFuture mapped = Futures.transform(delegate, tracedMapper, inline);
            ListenableFutureAdapter tracedResult = new ListenableFutureAdapter(mapped);
            // The mapped future becomes the single-value source of the stream. The layers below
            // add side effects but do not change the value.
            FutureValueSource source = new FutureValueSource(tracedResult);
            FutureValueStream fromFuture = new FutureValueStream(source);
            Scheduler3 hook = ErrorReporter6.valueAssemblyHook;
            // The first peek sends errors to handleError and passes them on downstream. Values and
            // completion go through untouched.
            ValueConsumer onError = thrown -> handleError((Throwable) thrown);
            ValueConsumer noOpConsumer = bvnb.d;
            StreamAction noOpAction = NoOps.emptyAction;
            // Errors from the future and from the mapper both pass through this layer, because the
            // mapping happened before it.
            PeekValueStream withErrorReporting = new PeekValueStream(fromFuture, noOpConsumer, onError, noOpAction);
            Scheduler3 hook1 = ErrorReporter6.valueAssemblyHook;
            // fails fast if no fault handler was injected
            this.faultHandler.getClass();
            // The outer peek attaches CompleteAction as its completion action, layered outside the
            // error report.
            CompleteAction completeAction = new CompleteAction();
            PeekValueStream withCompletion = new PeekValueStream(withErrorReporting, noOpConsumer, noOpConsumer, completeAction);
            Scheduler3 hook2 = ErrorReporter6.valueAssemblyHook;
            // Final wrapper around both peeks. This is what callers subscribe to.
            CompletingValueStream result = new CompletingValueStream(withCompletion);
            Scheduler3 hook3 = ErrorReporter6.valueAssemblyHook;
            return result;
        }
        // Non-SQL path: the Storage cache loads the entity. From here on, the only difference from
        // the SQL branch is EntityMapper in place of OptionalEntityMapper.
        ListenableFuture future = cache.loadEntity(key);
        FutureChainBase chain = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
        EntityMapper mapper = new EntityMapper();
        Executor inline = MoreExecutors.directExecutor();
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        ListenableFuture delegate = chain.delegate;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, mapper);
        ListenableFuture mapped = Futures.transform(delegate, tracedMapper, inline);
        ListenableFutureAdapter tracedResult = new ListenableFutureAdapter(mapped);
        FutureValueSource source = new FutureValueSource(tracedResult);
        FutureValueStream fromFuture = new FutureValueStream(source);
        Scheduler3 hook = ErrorReporter6.valueAssemblyHook;
        // The same error and completion layering as the SQL branch, so callers get the same stream
        // shape whichever path the flag selects.
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ValueConsumer noOpConsumer = bvnb.d;
        StreamAction noOpAction = NoOps.emptyAction;
        PeekValueStream withErrorReporting = new PeekValueStream(fromFuture, noOpConsumer, onError, noOpAction);
        Scheduler3 hook1 = ErrorReporter6.valueAssemblyHook;
        // fails fast if no fault handler was injected
        this.faultHandler.getClass();
        CompleteAction completeAction = new CompleteAction();
        PeekValueStream withCompletion = new PeekValueStream(withErrorReporting, noOpConsumer, noOpConsumer, completeAction);
        Scheduler3 hook2 = ErrorReporter6.valueAssemblyHook;
        CompletingValueStream result = new CompletingValueStream(withCompletion);
        Scheduler3 hook3 = ErrorReporter6.valueAssemblyHook;
        return result;
    }

    /**
     * Always reads through Storage.loadEntity, whatever sqlEnabled says, and converts the single
     * result into a value stream with EntityResultMapper. Unlike loadEntityAsync, it adds no trace
     * wrapper around the mapper and no completion action. Errors still go to handleError, and a
     * disposed store returns an error stream without that tap.
     */
    @Override
    public final ValueStream fetchEntity(String key) {
        ValueStream observable;
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            observable = new ErrorValueStream(failure);
            Scheduler3 hook = ErrorReporter6.valueAssemblyHook;
        } else {
            // loadEntity is called while the stream is assembled, before anyone subscribes.
            ListenableFuture future = this.entityCache.loadEntity(key);
            FutureResultSource source = new FutureResultSource(future);
            FutureResultStream fromFuture = new FutureResultStream(source);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            // The mapper applies to the loaded result, unlike loadEntityAsync, which applies its
            // mapper to the future itself.
            EntityResultMapper mapper = new EntityResultMapper();
            ResultToValueStream mapped = new ResultToValueStream(fromFuture, mapper);
            Scheduler3 hook1 = ErrorReporter6.valueAssemblyHook;
            // The tap sits after the mapping, so mapper failures are reported as well as load
            // failures.
            ValueConsumer onError = thrown -> handleError((Throwable) thrown);
            observable = new PeekValueStream(mapped, NoOps.emptyConsumer, onError, NoOps.emptyAction);
            Scheduler3 hook2 = ErrorReporter6.valueAssemblyHook;
        }
        return observable;
    }

    /**
     * Each call returns a new event stream, but all streams for one class read from the same
     * CachedStore.
     */
    @Override
    public final EventStream observeClass(Class entityClass) {
        CachedStore store = storeForClass(entityClass);
        // No disposal check here; observers can still be created after disposal.
        CachedEventStream stream = new CachedEventStream(store);
        Scheduler3 hook = ErrorReporter6.eventAssemblyHook;
        return stream;
    }

    /**
     * Returns an event stream over the key's shared CachedStore. With includeSubkeys, that stream
     * is replaced by a DeferredEventStream whose factory receives this store, the key and the base
     * stream.
     */
    @Override
    public final EventStream observeKey(String key, boolean includeSubkeys) {
        CachedStore store = storeForKey(key);
        EventStream stream = new CachedEventStream(store);
        Scheduler3 hook = ErrorReporter6.eventAssemblyHook;
        // When false, the plain per-key stream is returned unchanged.
        if (includeSubkeys) {
            SubkeyStreamFactory factory = new SubkeyStreamFactory(this, key, stream);
            stream = new DeferredEventStream(factory);
            Scheduler3 hook1 = ErrorReporter6.eventAssemblyHook;
        }
        return stream;
    }

    @Override
    public final EventStream observeMetadata(String key) {
        throw null;
    }

    /**
     * Builds a result stream for a batch of keys. An empty collection completes with
     * ImmutableEntries.EMPTY without touching the database. Otherwise a statement from
     * buildInClause runs through EntityListReader in one callback. Errors are reported before
     * KeyCollectionMapper runs, so a failure inside the mapper does not reach handleError.
     */
    @Override
    public final ResultStream removeAll(Collection keys) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        Storage cache = this.entityCache;
        ListenableFuture future;
        lookup: {
            // The empty case is decided before any builder or database handle is created.
            if (!keys.isEmpty()) {
                SqlBuilder builder;
                // skipMetadata narrows the selection to DATA_TYPE_COLUMNS; otherwise ALL_COLUMNS
                // is used. getEntitiesByType makes the same choice.
                if (cache.skipMetadata) {
                    builder = cache.buildInClause(keys, ColumnList.DATA_TYPE_COLUMNS);
                } else {
                    builder = cache.buildInClause(keys, ColumnList.ALL_COLUMNS);
                }
                StringBuilder text = builder.builder;
                ArrayList args = builder.args;
                // The builder's text and arguments are copied out here, so later changes to the
                // builder cannot alter this statement.
                SqlStatement statement = new SqlStatement(text.toString(), args.toArray(new Object[args.size()]));
                DatabaseHolder db = (DatabaseHolder) cache.database.get();
                // The reader gets both the cache and the statement. It runs inside the query
                // callback once the database task is ready.
                EntityListReader reader = new EntityListReader(cache, statement);
                // Same ClosingTask chain as loadEntityAsync, with a single stage: the reader's
                // output is the final future.
                ClosingTask queryTask = db.runner.start();
                CallbackQuery query = new CallbackQuery(reader);
                long baseline = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = traceState.currentSpan;
                TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
                TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
                Executor inline = MoreExecutors.directExecutor();
                ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
                // Source bundle whose state and closeables are handed to rowsTask below.
                CloseableBundle bundle = queryTask.bundle;
                int transformCount = TransformFutures.transformCount;
                ListenableFuture input = bundle.future;
                AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
                input.addListener(transformed, inline);
                ClosingTask rowsTask;
                try {
                    // rowsTask takes over queryTask's closeables using the same CAS and registry
                    // steps as in loadEntityAsync.
                    rowsTask = new ClosingTask(transformed, new CloseableRegistry());
                    CloseableRegistry closeables = rowsTask.bundle.closeables;
                    ClosingState open = ClosingState.OPEN;
                    ClosingState subsumed = ClosingState.SUBSUMED;
                    AtomicReference state = bundle.state;
                    int swapped;
                    while (true) {
                        if (state.compareAndSet(open, subsumed)) {
                            swapped = 1;
                            break;
                        }
                        if (state.get() != open) {
                            swapped = 0;
                            break;
                        }
                    }
                    if (swapped == 0) {
                        throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
                    }
                    CloseableRegistry parentCloseables = bundle.closeables;
                    registered: {
                        synchronized (closeables) {
                            if (!closeables.closed) {
                                closeables.put(parentCloseables, inline);
                                break registered;
                            }
                        }
                        ClosingTask.closeQuietly(parentCloseables, inline);
                    }
                } catch (Throwable e) {
                    int mode = ClosingTask.fenceMode;
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(queryTask);
                    }
                    throw e;
                }
                int mode = ClosingTask.fenceMode;
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        throw null;
                    }
                } else if (ClosingTask.fenceEnabled) {
                    Reference.reachabilityFence(queryTask);
                }
                // finish produces the future consumed by the stream. The fence dispatch after it
                // decides whether the labeled block is left normally or ends in a
                // NullPointerException.
                try {
                    future = rowsTask.bundle.finish();
                } catch (Throwable e) {
                    int mode1 = ClosingTask.fenceMode;
                    int modeIndex1 = mode1 - 1;
                    if (mode1 == 0) {
                        throw null;
                    }
                    if (modeIndex1 != 0) {
                        if (modeIndex1 != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(rowsTask);
                    }
                    throw e;
                }
                // Only mode 1 or 2 leaves the labeled block; mode 1 also fences rowsTask when
                // enabled.
                int mode1 = ClosingTask.fenceMode;
                int modeIndex1 = mode1 - 1;
                if (mode1 != 0) {
                    if (modeIndex1 == 0) {
                        if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(rowsTask);
                        }
                        break lookup;
                    }
                    if (modeIndex1 == 1) {
                        break lookup;
                    }
                }
                throw null;
            }
            // An empty key collection completes at once with the shared empty entries constant,
            // and no statement is built.
            ImmutableEntries empty = ImmutableEntries.EMPTY;
            future = empty == null ? Futures.immediateFuture(null) : Futures.immediateFuture(empty);
        }
        FutureResultSource source = new FutureResultSource(future);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        // The tap sits before the mapper, so only failures from the future itself are logged.
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(fromFuture, onError);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        // The mapper is built with the original keys collection, so its output depends on both the
        // query result and the requested keys.
        KeyCollectionMapper mapper = new KeyCollectionMapper(keys);
        TransformedResultStream mapped = new TransformedResultStream(withErrorReporting, mapper);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        // Outer wrapper; upsertAll returns its tapped stream without this extra layer.
        ResultStreamWrapper result = new ResultStreamWrapper(mapped);
        Scheduler3 hook3 = ErrorReporter6.resultAssemblyHook;
        return result;
    }

    /**
     * Writes a batch of values through one KeyBatchOperation callback. An empty collection
     * completes immediately with ImmutableEntries.EMPTY. UpsertResultMapper runs before the error
     * tap, so mapper failures are reported too, and the tapped stream is returned directly.
     */
    @Override
    public final ResultStream upsertAll(Collection values) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        Storage cache = this.entityCache;
        ListenableFuture future;
        lookup: {
            // Empty input skips the operation, and the database handle is never fetched.
            if (!values.isEmpty()) {
                DatabaseHolder db = (DatabaseHolder) cache.database.get();
                // The whole collection goes to one operation, so the batch runs in a single
                // callback rather than one callback per value.
                KeyBatchOperation operation = new KeyBatchOperation(cache, values);
                ClosingTask queryTask = db.runner.start();
                // CallbackQuery adapts the batch operation to the same traced step used for read
                // queries.
                CallbackQuery query = new CallbackQuery(operation);
                long baseline = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = traceState.currentSpan;
                TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
                TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
                Executor inline = MoreExecutors.directExecutor();
                ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
                CloseableBundle bundle = queryTask.bundle;
                int transformCount = TransformFutures.transformCount;
                ListenableFuture input = bundle.future;
                AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
                input.addListener(transformed, inline);
                // The hand-over below mirrors removeAll: rowsTask adopts queryTask's closeables,
                // or closes them if its own registry is already closed.
                ClosingTask rowsTask;
                try {
                    rowsTask = new ClosingTask(transformed, new CloseableRegistry());
                    CloseableRegistry closeables = rowsTask.bundle.closeables;
                    ClosingState open = ClosingState.OPEN;
                    ClosingState subsumed = ClosingState.SUBSUMED;
                    AtomicReference state = bundle.state;
                    int swapped;
                    while (true) {
                        if (state.compareAndSet(open, subsumed)) {
                            swapped = 1;
                            break;
                        }
                        if (state.get() != open) {
                            swapped = 0;
                            break;
                        }
                    }
                    if (swapped == 0) {
                        throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
                    }
                    CloseableRegistry parentCloseables = bundle.closeables;
                    registered: {
                        synchronized (closeables) {
                            if (!closeables.closed) {
                                closeables.put(parentCloseables, inline);
                                break registered;
                            }
                        }
                        ClosingTask.closeQuietly(parentCloseables, inline);
                    }
                } catch (Throwable e) {
                    int mode = ClosingTask.fenceMode;
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(queryTask);
                    }
                    throw e;
                }
                int mode = ClosingTask.fenceMode;
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        throw null;
                    }
                } else if (ClosingTask.fenceEnabled) {
                    Reference.reachabilityFence(queryTask);
                }
                try {
                    // finish yields the future whose result UpsertResultMapper maps.
                    future = rowsTask.bundle.finish();
                } catch (Throwable e) {
                    int mode1 = ClosingTask.fenceMode;
                    int modeIndex1 = mode1 - 1;
                    if (mode1 == 0) {
                        throw null;
                    }
                    if (modeIndex1 != 0) {
                        if (modeIndex1 != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(rowsTask);
                    }
                    throw e;
                }
                int mode1 = ClosingTask.fenceMode;
                int modeIndex1 = mode1 - 1;
                if (mode1 != 0) {
                    if (modeIndex1 == 0) {
                        if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(rowsTask);
                        }
                        break lookup;
                    }
                    if (modeIndex1 == 1) {
                        break lookup;
                    }
                }
                throw null;
            }
            ImmutableEntries empty = ImmutableEntries.EMPTY;
            // The same immediate empty result as removeAll, so both batch methods treat an empty
            // input alike.
            future = empty == null ? Futures.immediateFuture(null) : Futures.immediateFuture(empty);
        }
        FutureResultSource source = new FutureResultSource(future);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        // The mapping happens before the tap, the reverse of removeAll's order.
        UpsertResultMapper mapper = new UpsertResultMapper();
        MappedResultStream mapped = new MappedResultStream(fromFuture, mapper);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        // Errors from the batch and from the mapper both reach handleError through this single
        // tap.
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(mapped, onError);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        return withErrorReporting;
    }

    /**
     * Returns metadata for one key. With sqlEnabled, a direct select of metadata and data_type
     * feeds MetadataRowReader and then MetadataRowMapper, and an empty key gives an immediate
     * empty Optional. Without the flag, the full entity is loaded through Storage and
     * MetadataMapper is applied under the current trace span. Both paths end in a stream tapped by
     * handleError.
     */
    @Override
    public final ResultStream getMetadata(String key) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        // The same flag that steers loadEntityAsync, so entity reads and metadata reads for one
        // store always use the same path.
        boolean useSql = this.sqlEnabled;
        Storage cache = this.entityCache;
        ErrorPeekResultStream stream;
        if (useSql) {
            ListenableFuture future;
            lookup: {
                // A null or empty key skips the query and reaches the empty Optional after the
                // labeled block.
                if (!TextUtils.isEmpty(key)) {
                    DatabaseHolder db = (DatabaseHolder) cache.database.get();
                    SqlBuilder builder = new SqlBuilder();
                    // Selects only metadata and data_type, so the row reader never sees the entity
                    // column. The key is the single bound argument.
                    StringBuilder text = builder.builder.append("SELECT metadata, data_type FROM entity_table WHERE key=?");
                    ArrayList args = builder.args;
                    args.add(key);
                    String sql = text.toString();
                    Object[] bindArgs = args.toArray(new Object[args.size()]);
                    SqlStatement statement = new SqlStatement(sql, bindArgs);
                    // First stage of a two-stage chain, the same as loadEntityAsync's SQL branch
                    // but with a different reader.
                    ClosingTask queryTask = db.runner.start();
                    StatementQuery query = new StatementQuery(statement);
                    long baseline = TaskWrapper.baseTime;
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
                    TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
                    Executor inline = MoreExecutors.directExecutor();
                    ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
                    CloseableBundle bundle = queryTask.bundle;
                    int transformCount = TransformFutures.transformCount;
                    ListenableFuture input = bundle.future;
                    AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
                    input.addListener(transformed, inline);
                    ClosingTask rowsTask;
                    try {
                        // rowsTask adopts queryTask's closeables: CAS to SUBSUMED, then
                        // registration under the registry lock.
                        rowsTask = new ClosingTask(transformed, new CloseableRegistry());
                        CloseableRegistry closeables = rowsTask.bundle.closeables;
                        ClosingState open = ClosingState.OPEN;
                        ClosingState subsumed = ClosingState.SUBSUMED;
                        AtomicReference state = bundle.state;
                        int swapped;
                        while (true) {
                            if (state.compareAndSet(open, subsumed)) {
                                swapped = 1;
                                break;
                            }
                            if (state.get() != open) {
                                swapped = 0;
                                break;
                            }
                        }
                        if (swapped == 0) {
                            String message = Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed);
                            throw new IllegalStateException(message);
                        }
                        CloseableRegistry parentCloseables = bundle.closeables;
                        registered: {
                            synchronized (closeables) {
                                if (!closeables.closed) {
                                    closeables.put(parentCloseables, inline);
                                    break registered;
                                }
                            }
                            ClosingTask.closeQuietly(parentCloseables, inline);
                        }
                    } catch (Throwable e) {
                        int mode = ClosingTask.fenceMode;
                        int modeIndex = mode - 1;
                        if (mode == 0) {
                            throw null;
                        }
                        if (modeIndex != 0) {
                            if (modeIndex != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(queryTask);
                        }
                        throw e;
                    }
                    int mode = ClosingTask.fenceMode;
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(queryTask);
                    }
                    // This reader is given only the key, whereas EntityRowReader also receives the
                    // cache.
                    MetadataRowReader reader = new MetadataRowReader(key);
                    Executor inline1 = MoreExecutors.directExecutor();
                    ClosingStep readStep = new ClosingStep(rowsTask, reader);
                    CloseableBundle rowsBundle = rowsTask.bundle;
                    ListenableFuture rowsFuture = rowsBundle.future;
                    AsyncMappedFuture readTransform = new AsyncMappedFuture(rowsFuture, readStep);
                    rowsFuture.addListener(readTransform, inline1);
                    ClosingTask readTask;
                    try {
                        // readTask takes ownership of rowsTask's closeables, so one close of the
                        // final task releases every stage.
                        readTask = new ClosingTask(readTransform, new CloseableRegistry());
                        CloseableRegistry closeables = readTask.bundle.closeables;
                        ClosingState open = ClosingState.OPEN;
                        ClosingState subsumed = ClosingState.SUBSUMED;
                        AtomicReference state = rowsBundle.state;
                        int swapped;
                        while (true) {
                            if (state.compareAndSet(open, subsumed)) {
                                swapped = 1;
                                break;
                            }
                            if (state.get() != open) {
                                swapped = 0;
                                break;
                            }
                        }
                        if (swapped == 0) {
                            String message = Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed);
                            throw new IllegalStateException(message);
                        }
                        CloseableRegistry parentCloseables = rowsBundle.closeables;
                        registered: {
                            synchronized (closeables) {
                                if (!closeables.closed) {
                                    closeables.put(parentCloseables, inline1);
                                    break registered;
                                }
                            }
                            ClosingTask.closeQuietly(parentCloseables, inline1);
                        }
                    } catch (Throwable e) {
                        int mode1 = ClosingTask.fenceMode;
                        int modeIndex1 = mode1 - 1;
                        if (mode1 == 0) {
                            throw null;
                        }
                        if (modeIndex1 != 0) {
                            if (modeIndex1 != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(rowsTask);
                        }
                        throw e;
                    }
                    int mode1 = ClosingTask.fenceMode;
                    int modeIndex1 = mode1 - 1;
                    if (mode1 == 0) {
                        throw null;
                    }
                    if (modeIndex1 != 0) {
                        if (modeIndex1 != 1) {
                            throw null;
                        }
                    } else if (ClosingTask.fenceEnabled) {
                        Reference.reachabilityFence(rowsTask);
                    }
                    try {
                        // finish on readTask yields the future mapped below by MetadataRowMapper.
                        future = readTask.bundle.finish();
                    } catch (Throwable e) {
                        int mode2 = ClosingTask.fenceMode;
                        int modeIndex2 = mode2 - 1;
                        if (mode2 == 0) {
                            throw null;
                        }
                        if (modeIndex2 != 0) {
                            if (modeIndex2 != 1) {
                                throw null;
                            }
                        } else if (ClosingTask.fenceEnabled) {
                            Reference.reachabilityFence(readTask);
                        }
                        throw e;
                    }
                    // Leaves the labeled block only for mode 1 or 2; mode 1 fences readTask first
                    // when enabled.
                    int mode2 = ClosingTask.fenceMode;
                    int modeIndex2 = mode2 - 1;
                    if (mode2 != 0) {
                        if (modeIndex2 == 0) {
                            if (ClosingTask.fenceEnabled) {
                                Reference.reachabilityFence(readTask);
                            }
                            break lookup;
                        }
                        if (modeIndex2 == 1) {
                            break lookup;
                        }
                    }
                    throw null;
                }
                // Empty-key result. MetadataRowMapper receives this empty Optional as its input.
                Optional optional = Optional.empty();
                future = Futures.immediateFuture(optional);
            }
            FutureResultSource source = new FutureResultSource(future);
            FutureResultStream fromFuture = new FutureResultStream(source);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            // The mapper runs as a stream stage, not through Futures.transform, so no trace span
            // wraps it on this path.
            MetadataRowMapper mapper = new MetadataRowMapper();
            MappedResultStream mapped = new MappedResultStream(fromFuture, mapper);
            Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
            ValueConsumer onError = thrown -> handleError((Throwable) thrown);
            stream = new ErrorPeekResultStream(mapped, onError);
            Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        } else {
            // Non-SQL path: loads the whole entity through Storage, then derives the metadata from
            // it.
            ListenableFuture future = cache.loadEntity(key);
            FutureChainBase chain = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
            // Wrapped with the current span, like the mappers in loadEntityAsync.
            MetadataMapper mapper = new MetadataMapper();
            Executor inline = MoreExecutors.directExecutor();
            long baseline = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ListenableFuture delegate = chain.delegate;
            ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, mapper);
            ListenableFuture mapped = Futures.transform(delegate, tracedMapper, inline);
            ListenableFutureAdapter tracedResult = new ListenableFutureAdapter(mapped);
            FutureResultSource source = new FutureResultSource(tracedResult);
            FutureResultStream fromFuture = new FutureResultStream(source);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            // The tap is outside the mapped future, so load and mapper failures are both reported.
            ValueConsumer onError = thrown -> handleError((Throwable) thrown);
            stream = new ErrorPeekResultStream(fromFuture, onError);
            Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        }
        return stream;
    }

    /**
     * Runs KeyDeletion for one key as a single-stage chain and returns its future as a result
     * stream with an error tap. Unlike the read methods, there is no empty-key shortcut; the key
     * goes to KeyDeletion as given.
     */
    @Override
    public final ResultStream deleteEntity(String key) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        DatabaseHolder db = (DatabaseHolder) this.entityCache.database.get();
        // The deletion object carries only the key. It receives the database inside the callback.
        KeyDeletion deletion = new KeyDeletion(key);
        // The root task starts on the runner held by the cache's database holder.
        ClosingTask queryTask = db.runner.start();
        CallbackQuery query = new CallbackQuery(deletion);
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
        Executor inline = MoreExecutors.directExecutor();
        ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
        CloseableBundle bundle = queryTask.bundle;
        int transformCount = TransformFutures.transformCount;
        ListenableFuture input = bundle.future;
        AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
        input.addListener(transformed, inline);
        ClosingTask rowsTask;
        try {
            // rowsTask adopts queryTask's closeables, or closes them at once if rowsTask's
            // registry is already closed.
            rowsTask = new ClosingTask(transformed, new CloseableRegistry());
            CloseableRegistry closeables = rowsTask.bundle.closeables;
            ClosingState open = ClosingState.OPEN;
            ClosingState subsumed = ClosingState.SUBSUMED;
            AtomicReference state = bundle.state;
            int swapped;
            while (true) {
                if (state.compareAndSet(open, subsumed)) {
                    swapped = 1;
                    break;
                }
                if (state.get() != open) {
                    swapped = 0;
                    break;
                }
            }
            if (swapped == 0) {
                throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
            }
            CloseableRegistry parentCloseables = bundle.closeables;
            registered: {
                synchronized (closeables) {
                    if (!closeables.closed) {
                        closeables.put(parentCloseables, inline);
                        break registered;
                    }
                }
                ClosingTask.closeQuietly(parentCloseables, inline);
            }
        } catch (Throwable e) {
            int mode = ClosingTask.fenceMode;
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(queryTask);
            }
            throw e;
        }
        // No labeled block here. A bad fence mode throws, and otherwise execution continues
        // straight on.
        int mode = ClosingTask.fenceMode;
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(queryTask);
        }
        // The future from finish is fenced on both the failure and success paths before the stream
        // is built.
        ChainedFuture result;
        try {
            result = rowsTask.bundle.finish();
        } catch (Throwable e) {
            int mode1 = ClosingTask.fenceMode;
            int modeIndex1 = mode1 - 1;
            if (mode1 == 0) {
                throw null;
            }
            if (modeIndex1 != 0) {
                if (modeIndex1 != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(rowsTask);
            }
            throw e;
        }
        // Mode 1 fences rowsTask when enabled, mode 2 continues without a fence, and every other
        // mode throws.
        int mode1 = ClosingTask.fenceMode;
        int modeIndex1 = mode1 - 1;
        if (mode1 == 0) {
            throw null;
        }
        if (modeIndex1 != 0) {
            if (modeIndex1 != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(rowsTask);
        }
        // The deletion's future becomes a single-result stream; no mapper is applied.
        FutureResultSource source = new FutureResultSource(result);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(fromFuture, onError);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        // Wrapped like removeAll's result, but without any mapping stage.
        ResultStreamWrapper wrapped = new ResultStreamWrapper(withErrorReporting);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        return wrapped;
    }

    /**
     * Loads all entities of one data type. skipMetadata decides the select text and column list.
     * MappedEntityReader runs the statement with an identity converter, and its result is returned
     * in a wrapped, error-tapped stream. There is no empty shortcut, since the type is always
     * bound.
     */
    @Override
    public final ResultStream getEntitiesByType(int dataType) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        // The int is widened to long and boxed as Long for the bind arguments, so dataType 7 gives
        // args [7L].
        long type = dataType;
        Storage cache = this.entityCache;
        // An identity function is passed to MappedEntityReader, so whatever conversion it applies
        // leaves values unchanged.
        Function converter = Function$_CC.identity();
        SqlBuilder builder;
        // With skipMetadata, the select omits metadata and batch_update_timestamp and reads key,
        // entity and data_type.
        if (cache.skipMetadata) {
            ColumnList projection = ColumnList.DATA_TYPE_COLUMNS;
            builder = new SqlBuilder();
            builder.builder.append("SELECT key, entity, data_type FROM entity_table WHERE data_type=?");
            builder.args.add(Long.valueOf(type));
            // applyProjection runs after the base text and argument are in place, so it sees the
            // statement as built so far.
            cache.applyProjection(builder, projection);
        } else {
            // The full projection reads five columns, including metadata and
            // batch_update_timestamp.
            ColumnList projection = ColumnList.ALL_COLUMNS;
            builder = new SqlBuilder();
            builder.builder.append("SELECT key, entity, metadata, data_type, batch_update_timestamp FROM entity_table WHERE data_type=?");
            builder.args.add(Long.valueOf(type));
            cache.applyProjection(builder, projection);
        }
        ArrayList args = builder.args;
        // Text and arguments are copied into the statement once both branches have finished
        // building.
        SqlStatement statement = new SqlStatement(builder.builder.toString(), args.toArray(new Object[args.size()]));
        DatabaseHolder db = (DatabaseHolder) cache.database.get();
        // The reader gets the cache, the statement and the converter, and runs inside the database
        // callback.
        MappedEntityReader reader = new MappedEntityReader(cache, statement, converter);
        ClosingTask queryTask = db.runner.start();
        CallbackQuery query = new CallbackQuery(reader);
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
        Executor inline = MoreExecutors.directExecutor();
        ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
        CloseableBundle bundle = queryTask.bundle;
        int transformCount = TransformFutures.transformCount;
        ListenableFuture input = bundle.future;
        AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
        input.addListener(transformed, inline);
        ClosingTask rowsTask;
        try {
            // rowsTask adopts queryTask's closeables through the same CAS and registry steps as
            // the other methods.
            rowsTask = new ClosingTask(transformed, new CloseableRegistry());
            CloseableRegistry closeables = rowsTask.bundle.closeables;
            ClosingState open = ClosingState.OPEN;
            ClosingState subsumed = ClosingState.SUBSUMED;
            AtomicReference state = bundle.state;
            int swapped;
            while (true) {
                if (state.compareAndSet(open, subsumed)) {
                    swapped = 1;
                    break;
                }
                if (state.get() != open) {
                    swapped = 0;
                    break;
                }
            }
            if (swapped == 0) {
                throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
            }
            CloseableRegistry parentCloseables = bundle.closeables;
            registered: {
                synchronized (closeables) {
                    if (!closeables.closed) {
                        closeables.put(parentCloseables, inline);
                        break registered;
                    }
                }
                ClosingTask.closeQuietly(parentCloseables, inline);
            }
        } catch (Throwable e) {
            int mode = ClosingTask.fenceMode;
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(queryTask);
            }
            throw e;
        }
        int mode = ClosingTask.fenceMode;
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(queryTask);
        }
        // Typed as ChainedFuture, like deleteEntity's result, and fed straight into the stream.
        ChainedFuture result;
        try {
            result = rowsTask.bundle.finish();
        } catch (Throwable e) {
            int mode1 = ClosingTask.fenceMode;
            int modeIndex1 = mode1 - 1;
            if (mode1 == 0) {
                throw null;
            }
            if (modeIndex1 != 0) {
                if (modeIndex1 != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(rowsTask);
            }
            throw e;
        }
        int mode1 = ClosingTask.fenceMode;
        int modeIndex1 = mode1 - 1;
        if (mode1 == 0) {
            throw null;
        }
        if (modeIndex1 != 0) {
            if (modeIndex1 != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(rowsTask);
        }
        // The raw reader result becomes the stream value, with no mapper in between.
        FutureResultSource source = new FutureResultSource(result);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(fromFuture, onError);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        ResultStreamWrapper wrapped = new ResultStreamWrapper(withErrorReporting);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        return wrapped;
    }

    /**
     * Runs a FilterQuery, built from the cache's TableQuery and the caller's TableInfo, on the
     * TableQuery's own database holder. The result is returned in a wrapped, error-tapped stream.
     */
    @Override
    public final ResultStream queryByFilter(TableInfo info) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        // Takes the database from the tableQueries provider rather than cache.database, so the
        // filter runs against the holder that TableQuery carries.
        TableQuery tableQuery = (TableQuery) this.entityCache.tableQueries.get();
        DatabaseHolder db = tableQuery.database;
        // The TableInfo is passed through unchanged; FilterQuery builds whatever statement it
        // needs.
        FilterQuery filterQuery = new FilterQuery(tableQuery, info);
        // The task starts on that holder's runner, then follows the same single-stage chain as
        // deleteEntity.
        ClosingTask queryTask = db.runner.start();
        CallbackQuery query = new CallbackQuery(filterQuery);
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
        Executor inline = MoreExecutors.directExecutor();
        ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
        CloseableBundle bundle = queryTask.bundle;
        int transformCount = TransformFutures.transformCount;
        ListenableFuture input = bundle.future;
        AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
        input.addListener(transformed, inline);
        ClosingTask rowsTask;
        try {
            // rowsTask takes over queryTask's resources; a closed child registry closes them
            // immediately instead.
            rowsTask = new ClosingTask(transformed, new CloseableRegistry());
            CloseableRegistry closeables = rowsTask.bundle.closeables;
            ClosingState open = ClosingState.OPEN;
            ClosingState subsumed = ClosingState.SUBSUMED;
            AtomicReference state = bundle.state;
            int swapped;
            while (true) {
                if (state.compareAndSet(open, subsumed)) {
                    swapped = 1;
                    break;
                }
                if (state.get() != open) {
                    swapped = 0;
                    break;
                }
            }
            if (swapped == 0) {
                throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
            }
            CloseableRegistry parentCloseables = bundle.closeables;
            registered: {
                synchronized (closeables) {
                    if (!closeables.closed) {
                        closeables.put(parentCloseables, inline);
                        break registered;
                    }
                }
                ClosingTask.closeQuietly(parentCloseables, inline);
            }
        } catch (Throwable e) {
            int mode = ClosingTask.fenceMode;
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(queryTask);
            }
            throw e;
        }
        int mode = ClosingTask.fenceMode;
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(queryTask);
        }
        ChainedFuture result;
        try {
            // The final future of the filter query, fenced on both paths like the other
            // single-stage methods.
            result = rowsTask.bundle.finish();
        } catch (Throwable e) {
            int mode1 = ClosingTask.fenceMode;
            int modeIndex1 = mode1 - 1;
            if (mode1 == 0) {
                throw null;
            }
            if (modeIndex1 != 0) {
                if (modeIndex1 != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(rowsTask);
            }
            throw e;
        }
        int mode1 = ClosingTask.fenceMode;
        int modeIndex1 = mode1 - 1;
        if (mode1 == 0) {
            throw null;
        }
        if (modeIndex1 != 0) {
            if (modeIndex1 != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(rowsTask);
        }
        // The filter result is streamed as-is, with handleError attached and then the standard
        // wrapper.
        FutureResultSource source = new FutureResultSource(result);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(fromFuture, onError);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        ResultStreamWrapper wrapped = new ResultStreamWrapper(withErrorReporting);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        return wrapped;
    }

    /**
     * Lists only the keys of one data type. The select reads the key column, KEY_COLUMNS goes to
     * applyProjection, and KeyListReader turns the rows into the result. Unlike getEntitiesByType,
     * it does not consult skipMetadata.
     */
    @Override
    public final ResultStream getKeysByType(int dataType) {
        if (this.disposed) {
            IllegalStateException cause = new IllegalStateException("Store has been disposed.");
            EntityStoreException failure = new EntityStoreException(cause, -1, 1, 5);
            ErrorSupplier supplier = new ErrorSupplier(failure);
            ErrorResultStream errorStream = new ErrorResultStream(supplier);
            Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
            return errorStream;
        }
        Storage entityFactory = this.entityCache;
        // A single-column projection, matching the key-only select text below.
        ColumnList projection = ColumnList.KEY_COLUMNS;
        SqlBuilder builder = new SqlBuilder();
        StringBuilder text = builder.builder.append("SELECT key FROM entity_table WHERE data_type=?");
        ArrayList args = builder.args;
        // Widened to long and boxed as Long, the same bind type getEntitiesByType uses.
        args.add(Long.valueOf(dataType));
        entityFactory.applyProjection(builder, projection);
        SqlStatement statement = new SqlStatement(text.toString(), args.toArray(new Object[args.size()]));
        DatabaseHolder db = (DatabaseHolder) entityFactory.database.get();
        // The reader receives only the statement, not the cache.
        KeyListReader reader = new KeyListReader(statement);
        ClosingTask queryTask = db.runner.start();
        CallbackQuery query = new CallbackQuery(reader);
        long baseline = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedAsyncFunction tracedQuery = new TracedAsyncFunction(activeSpan, query);
        Executor inline = MoreExecutors.directExecutor();
        ClosingAsyncStep step = new ClosingAsyncStep(queryTask, tracedQuery);
        CloseableBundle bundle = queryTask.bundle;
        int transformCount = TransformFutures.transformCount;
        ListenableFuture input = bundle.future;
        AsyncMappedFuture transformed = new AsyncMappedFuture(input, step);
        input.addListener(transformed, inline);
        ClosingTask rowsTask;
        try {
            // rowsTask adopts queryTask's closeables through the OPEN-to-SUBSUMED hand-over.
            rowsTask = new ClosingTask(transformed, new CloseableRegistry());
            CloseableRegistry closeables = rowsTask.bundle.closeables;
            ClosingState open = ClosingState.OPEN;
            ClosingState subsumed = ClosingState.SUBSUMED;
            AtomicReference state = bundle.state;
            int swapped;
            while (true) {
                if (state.compareAndSet(open, subsumed)) {
                    swapped = 1;
                    break;
                }
                if (state.get() != open) {
                    swapped = 0;
                    break;
                }
            }
            if (swapped == 0) {
                throw new IllegalStateException(Strings.lenientFormat("Expected status to be %s, but it was %s", open, subsumed));
            }
            CloseableRegistry parentCloseables = bundle.closeables;
            registered: {
                synchronized (closeables) {
                    if (!closeables.closed) {
                        closeables.put(parentCloseables, inline);
                        break registered;
                    }
                }
                ClosingTask.closeQuietly(parentCloseables, inline);
            }
        } catch (Throwable e) {
            int mode = ClosingTask.fenceMode;
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(queryTask);
            }
            throw e;
        }
        int mode = ClosingTask.fenceMode;
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(queryTask);
        }
        ChainedFuture result;
        try {
            // finish produces the future of key rows consumed by the stream below.
            result = rowsTask.bundle.finish();
        } catch (Throwable e) {
            int mode1 = ClosingTask.fenceMode;
            int modeIndex1 = mode1 - 1;
            if (mode1 == 0) {
                throw null;
            }
            if (modeIndex1 != 0) {
                if (modeIndex1 != 1) {
                    throw null;
                }
            } else if (ClosingTask.fenceEnabled) {
                Reference.reachabilityFence(rowsTask);
            }
            throw e;
        }
        int mode1 = ClosingTask.fenceMode;
        int modeIndex1 = mode1 - 1;
        if (mode1 == 0) {
            throw null;
        }
        if (modeIndex1 != 0) {
            if (modeIndex1 != 1) {
                throw null;
            }
        } else if (ClosingTask.fenceEnabled) {
            Reference.reachabilityFence(rowsTask);
        }
        // Keys are streamed as KeyListReader returns them, with handleError attached.
        FutureResultSource source = new FutureResultSource(result);
        FutureResultStream fromFuture = new FutureResultStream(source);
        Scheduler3 hook = ErrorReporter6.resultAssemblyHook;
        ValueConsumer onError = thrown -> handleError((Throwable) thrown);
        ErrorPeekResultStream withErrorReporting = new ErrorPeekResultStream(fromFuture, onError);
        Scheduler3 hook1 = ErrorReporter6.resultAssemblyHook;
        ResultStreamWrapper wrapped = new ResultStreamWrapper(withErrorReporting);
        Scheduler3 hook2 = ErrorReporter6.resultAssemblyHook;
        return wrapped;
    }

    /**
     * Double-checked creation. The unlocked get serves the common hit. On a miss, the map is
     * locked and checked again, so concurrent first callers for one class get the same
     * CachedStore. For example, two threads both miss for the same class; one creates and puts the
     * store, and the other finds it on its second get.
     */
    public final CachedStore storeForClass(Class entityClass) {
        ConcurrentHashMap concurrentHashMap = this.storesByClass;
        CachedStore cachedStore = (CachedStore) concurrentHashMap.get(entityClass);
        if (cachedStore == null) {
            // Locking the map serializes only creation. Reads outside the lock rely on
            // ConcurrentHashMap's thread-safe get.
            synchronized (concurrentHashMap) {
                cachedStore = (CachedStore) concurrentHashMap.get(entityClass);
                if (cachedStore == null) {
                    // CachedStore gets a factory that captures this store and the class, not a
                    // ready-built store.
                    ClassStoreFactory factory = new ClassStoreFactory(this, entityClass);
                    cachedStore = new CachedStore(factory);
                    concurrentHashMap.put(entityClass, cachedStore);
                }
            }
        }
        return cachedStore;
    }

    /**
     * The same double-checked pattern keyed by entity key string. observeKey calls it for every
     * observer, so a key's CachedStore stays in storesByKey and is reused by later observers.
     */
    public final CachedStore storeForKey(String key) {
        ConcurrentHashMap concurrentHashMap = this.storesByKey;
        CachedStore cachedStore = (CachedStore) concurrentHashMap.get(key);
        if (cachedStore == null) {
            // The map is the lock here too, so creation for keys and creation for classes never
            // block each other.
            synchronized (concurrentHashMap) {
                cachedStore = (CachedStore) concurrentHashMap.get(key);
                if (cachedStore == null) {
                    // The factory captures this store and the key string.
                    KeyStoreFactory factory = new KeyStoreFactory(this, key);
                    cachedStore = new CachedStore(factory);
                    concurrentHashMap.put(key, cachedStore);
                }
            }
        }
        return cachedStore;
    }

    /**
     * Called from every error tap. It unwraps the throwable and builds one ErrorEvent. For an
     * EntityStoreException, the event carries the exception's operation, severity, SQLite subcode
     * and retry count, and the exception is flagged so later calls for the same instance skip it.
     * Any other throwable yields a generic event with category 0 and detail 0. Nothing is built
     * while the logger is disabled.
     */
    public final void handleError(Throwable error) {
        // The branch is chosen on the unwrapped result, not on the throwable as passed in.
        Throwable cause = ThrowableUtil.unwrap(error);
        if (cause instanceof EntityStoreException) {
            EntityStoreException entityError = (EntityStoreException) cause;
            ClientEventLogger eventLogger = this.logger;
            // The reported flag is set before the enabled check. An exception seen while logging
            // is disabled is still marked and will not be logged later, even if the logger has
            // been enabled by then.
            if (!entityError.reported) {
                entityError.reported = true;
                if (eventLogger.enabled) {
                    // Builds from the default instance. Each write first calls copyOnWrite so the
                    // builder's instance can be changed. Each field write also ORs in its presence
                    // bit: category 8, kind 1, detail 4, subcode 0x40, attempts 2.
                    ErrorEventBuilder builder = (ErrorEventBuilder) ErrorEvent.DEFAULT_INSTANCE.createBuilder();
                    int operation = entityError.operation;
                    builder.copyOnWrite();
                    ErrorEvent event = (ErrorEvent) builder.instance;
                    // category is the operation minus one, so operation 3 is logged as category 2.
                    // Operation 0 throws a NullPointerException before anything is logged.
                    int category = operation - 1;
                    if (operation == 0) {
                        throw null;
                    }
                    event.category = category;
                    event.presenceBits |= 8;
                    builder.copyOnWrite();
                    ErrorEvent kindEvent = (ErrorEvent) builder.instance;
                    // kind is 2 in both branches of this method.
                    kindEvent.kind = 2;
                    kindEvent.presenceBits |= 1;
                    // Severity goes through the same minus-one rule as operation, stored in the
                    // detail field.
                    int severity = entityError.severity;
                    builder.copyOnWrite();
                    ErrorEvent detailEvent = (ErrorEvent) builder.instance;
                    // Severity 4 becomes detail 3, and severity 0 throws a NullPointerException
                    // before logging.
                    int detail = severity - 1;
                    if (severity == 0) {
                        throw null;
                    }
                    detailEvent.detail = detail;
                    detailEvent.presenceBits |= 4;
                    // Only the direct cause of the store exception is checked for a SQLite type;
                    // deeper causes are not inspected.
                    Throwable sqlCause = entityError.getCause();
                    // Each SQLite subclass gets its own subcode and forces category to 3,
                    // overriding the value derived from the operation. For example, an
                    // SQLiteFullException cause logs subcode 12 and category 3. The plain
                    // SQLiteException test must stay last because the specific exceptions extend
                    // it; placed first, it would catch them all as subcode 1.
                    if (sqlCause instanceof SQLiteAbortException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 17;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteAccessPermException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 2;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteBindOrColumnIndexOutOfRangeException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 3;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteBlobTooBigException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 4;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteCantOpenDatabaseException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 5;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteConstraintException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 6;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteDatabaseCorruptException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 7;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteDatabaseLockedException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 8;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteDatatypeMismatchException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 9;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteDiskIOException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 10;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteDoneException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 11;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteFullException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 12;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteMisuseException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 13;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteOutOfMemoryException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 14;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteReadOnlyDatabaseException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 15;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteTableLockedException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 16;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    } else if (sqlCause instanceof SQLiteException) {
                        builder.copyOnWrite();
                        ErrorEvent codeEvent = (ErrorEvent) builder.instance;
                        codeEvent.subcode = 1;
                        codeEvent.presenceBits |= 0x40;
                        builder.copyOnWrite();
                        ErrorEvent sqlError = (ErrorEvent) builder.instance;
                        sqlError.category = 3;
                        sqlError.presenceBits |= 8;
                    }
                    // A cause that is not a SQLite exception skips every branch above, leaving the
                    // operation-derived category and no subcode. Attempts are recorded only for a
                    // positive retry count; 0 or a negative count leaves the field and its bit
                    // unset.
                    int retryCount = entityError.retryCount;
                    if (retryCount > 0) {
                        builder.copyOnWrite();
                        ErrorEvent attempt = (ErrorEvent) builder.instance;
                        attempt.presenceBits |= 2;
                        attempt.attempts = retryCount;
                    }
                    // build produces the finished event, and it is logged once for this exception
                    // instance.
                    eventLogger.log((ErrorEvent) builder.build());
                }
            }
        } else {
            // Any other throwable, including a SQLiteException not wrapped in the store type,
            // takes this branch. It is logged with category 0, detail 0 and no subcode. There is
            // no reported flag here, so each call for the same throwable produces another event.
            ClientEventLogger eventLogger = this.logger;
            if (eventLogger.enabled) {
                ErrorEventBuilder builder = (ErrorEventBuilder) ErrorEvent.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ErrorEvent event = (ErrorEvent) builder.instance;
                event.category = 0;
                event.presenceBits |= 8;
                builder.copyOnWrite();
                ErrorEvent kindEvent = (ErrorEvent) builder.instance;
                kindEvent.kind = 2;
                kindEvent.presenceBits |= 1;
                builder.copyOnWrite();
                ErrorEvent detailEvent = (ErrorEvent) builder.instance;
                // The fixed 0 values mark events that carry no operation or severity from a store
                // exception.
                detailEvent.detail = 0;
                detailEvent.presenceBits |= 4;
                eventLogger.log((ErrorEvent) builder.build());
            }
        }
    }
}
