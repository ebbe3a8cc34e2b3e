/*
 * In-memory entity store, one per identity, that hands out observables over entities, classes and
 * queries and reacts to commits on its ByteStore. The constructor reads two boolean experiment
 * settings, wires a StoreRouter over the ByteStore from the handle bundle, and wraps one executor
 * in two OrderedExecutors. serialExecutor runs change notifications from storeDidUpdate, and
 * callbackExecutor takes tasks posted by other classes such as ActivityLifecycleListener.
 * Non-direct observers are cached in concurrent maps and created on demand by observerFor, whose
 * removal runnable deletes the entry again. storeDidUpdate skips notification when the transaction
 * context carries a TransactionExtension with skipNotify set.
 */
package unnamed;


import com.google.protobuf.Timestamp;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.android.libraries.youtube.innertube.entities.inmemory.impl.InMemoryEntityStoreImpl$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/** An entity store layer that caches entities in memory. */
public final class InMemoryEntityStore
        extends ContextObserver
        implements EntityStore, ListenableStore,
                EntityLookup,
                TransactionalStoreFactory,
                EntityStoreCreator, IdentityEntityContext {

    /**
     * Shared observers keyed by entity key, used by observeEntity(key, false).
     */
    public final Map stringObservers = new ConcurrentHashMap();
    /**
     * Shared observers keyed by Class, used by observeByClass.
     */
    public final ConcurrentHashMap classObservers = new ConcurrentHashMap();
    public final ConcurrentHashMap lookupObservers = new ConcurrentHashMap();
    /**
     * OrderedExecutor separate from serialExecutor but over the same base executor; it is also
     * captured by the lambda behind entityStoreSupplier.
     */
    public final Executor callbackExecutor;
    /**
     * Runs the TransactionChangeNotifier tasks queued by storeDidUpdate.
     */
    private final Executor serialExecutor;
    private final DelegateSource source;
    public final StoreRouter storeRouter;
    /** The byte store the router writes to, read directly by the transaction commands. */
    public final ByteStore byteStore;
    /**
     * Created by SupplierFactory from a lambda holding the store config holder and
     * callbackExecutor.
     */
    public final Supplier entityStoreSupplier;
    public final SessionContext sessionContext;
    /**
     * False without a snapshot; otherwise the boolean value of one experiment flag, also handed to
     * SessionContext.
     */
    public final boolean sessionEnabled;
    public final ProtoStoreHolder storeHolder;
    /**
     * The experiment flag can only switch this on; in every other case the value comes from
     * flagReader.has.
     */
    public final boolean syncEnabled;

    /** Returns the observer registered for the key, creating it if absent. */
    public static final Observer2 observerFor(final Map map, final Object key) {
        // Double-checked lookup: a lock-free get first, then a re-check under the map's monitor,
        // so two threads racing on one key install a single observer. Example: both miss, the
        // first creates and puts, and the second finds it on the re-check and returns it.
        Observer2 observer = (Observer2) map.get(key);
        if (observer == null) {
            synchronized (map) {
                observer = (Observer2) map.get(key);
                if (observer == null) {
                    // The runnable captures this map and key so the RemovalTask deletes exactly
                    // this entry; a later call for the same key then builds a new observer.
                    Runnable runnable = () -> map.remove(key);

                    RemovalTask removalTask = new RemovalTask(runnable);
                    observer = new ObserverAdapter(removalTask);
                    map.put(key, observer);
                }
            }
        }
        return observer;
    }

    @Override
    public final EntityKeyHolder getEntity(String key) {
        CachedEntityFetcher fetcher = new CachedEntityFetcher(this, key);
        IdentityScopedStore observable = new EntityFlowable(fetcher);
        Scheduler3 mapper = ErrorReporter6.mapper;
        BlockingObserver observer = new BlockingObserver();
        SubscribeHook registry = ErrorReporter6.registry;
        // Subscribes a BlockingObserver to a flowable over CachedEntityFetcher and returns what
        // blockingGet yields, so the caller's thread waits for the entity.
        try {
            observable.subscribe(observer);
        } catch (final NullPointerException e) {
            throw e;
        } catch (final Throwable e) {
            Exceptions.throwIfFatal(e);
            final NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        return (EntityKeyHolder) observer.blockingGet();
    }

    @Override
    public final EntryStore createTransaction() {
        SourceProvider provider = source.delegate.value;
        Timestamp timestamp = EntityUpdater.DEFAULT_TIMESTAMP;
        // Each call gets a fresh EntryRegistry and the default timestamp; createStore differs only
        // in taking the timestamp from its caller.
        EntryRegistry entryRegistry = new EntryRegistry();
        return new TransactionalEntityStore(entryRegistry, this, timestamp);
    }

    @Override
    public final EntityStore2 createStore(Timestamp timestamp) {
        SourceProvider provider = source.delegate.value;
        EntryRegistry entryRegistry = new EntryRegistry();
        return new TransactionalEntityStore(entryRegistry, this, timestamp);
    }

    @Override
    public final IdentityScopedStore observeEntity(String key) {
        // Returns the same kind of flowable that getEntity subscribes to, without subscribing to
        // it.
        CachedEntityFetcher fetcher = new CachedEntityFetcher(this, key);
        EntityFlowable observable = new EntityFlowable(fetcher);
        Scheduler3 mapper = ErrorReporter6.mapper;
        return observable;
    }

    @Override
    public final IdentityScopedStore observeEntityDirect(String key) {
        throw null;
    }

    @Override
    public final Observable2 observeByClass(Class type) {
        // Every caller for the same class shares one cached observer; each call only adds a new
        // ObservableWrapper around it.
        Observer2 observer = observerFor(classObservers, type);

        ObservableWrapper wrapper = new ObservableWrapper(observer);
        Scheduler3 liftMapper = ErrorReporter6.liftMapper;
        return wrapper;
    }

    @Override
    public final Observable2 observeEntity(String key, boolean direct) {
        // Direct calls build a new source per call from EntityObservableFactory; otherwise the
        // call shares the cached per-key observer in stringObservers.
        if (direct) {
            EntityObservableFactory factory = new EntityObservableFactory(this, key);

            EntityObservableSource source = new EntityObservableSource(factory);
            Scheduler3 liftMapper = ErrorReporter6.liftMapper;
            return source;
        } else {
            Observer2 observer = observerFor(stringObservers, key);
            ObservableWrapper wrapper = new ObservableWrapper(observer);
            Scheduler3 liftMapper = ErrorReporter6.liftMapper;
            return wrapper;
        }
    }

    @Override
    public final Observable2 observeQuery(String query) {
        // Not cached: every call makes a new StoreKey and source for the query string.
        StoreKey storeKey = new StoreKey(this, query);
        EntityObservableSource source = new EntityObservableSource(storeKey);
        Scheduler3 liftMapper = ErrorReporter6.liftMapper;
        return source;
    }

    @Override
    public final Logger3 observeKeys(Collection keys) {
        throw null;
    }

    @Override
    public final Logger3 observeKeysAlt(Collection keys) {
        throw null;
    }

    @Override
    public final Logger3 observeLogged(String key) {
        // Like observeQuery, nothing is cached per key; each call wraps a new CachedEntityLoader.
        CachedEntityLoader loader = new CachedEntityLoader(this, key);
        StoreLogObservable observable = new StoreLogObservable(loader);
        Scheduler3 onceMapper = ErrorReporter6.onceMapper;
        return observable;
    }

    @Override
    public final Status storeDidUpdate(
            ByteStore store,
            TransactionRecord txn,
            TransactionContextOuterClass$TransactionContext txnContext) {
        // A null context goes straight to notification; otherwise the TransactionExtension is read
        // from the context's extension set first.
        if (txnContext != null) {
            ExtensionDescriptor checkedExt =
                    GeneratedMessageLite.checkIsLite(TransactionExtension.extension);
            // checkIsLite returns the extension descriptor, and a context of another message type
            // is rejected with IllegalArgumentException.
            if (checkedExt.containingType != txnContext.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            ExtensionSet extensionSet = txnContext.extensions;
            FieldDescriptor descriptor = checkedExt.fieldDescriptor;
            FieldSet fieldSet = extensionSet.fieldSet;

            if (!fieldSet.immutable && !fieldSet.hasNonLazy) {
                fieldSet.makeImmutable();
            }
            // indexOf returns a negative value when the extension is absent, which leaves value
            // null.
            int index = fieldSet.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                FieldEntry entry = (FieldEntry) fieldSet.entries[index];
                value = entry.value;
            } else {
                value = null;
            }
            // A lazily stored extension is replaced by its parsed form, and on a parse error the
            // field's default value is used.
            if (value instanceof LazyField) {
                LazyField field = (LazyField) value;
                value = field;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = field.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte wireType = field.extensionInfo.wireType;
                    value = field.defaultValue;
                }
            }
            TransactionExtension txnExt;
            // An absent extension falls back to the descriptor's default instance; otherwise
            // fromValue converts the stored value.
            if (value == null) {
                txnExt = (TransactionExtension) checkedExt.defaultValue;
            } else {
                txnExt = (TransactionExtension) checkedExt.fromValue(value);
            }
            // A commit marked skipNotify returns OK without queuing any notifier.
            if (txnExt.skipNotify) {
                return Status.OK;
            }
        }
        TraceHolder session = sessionContext.session;
        TraceListener listener = session.listener;
        Executor executor = serialExecutor;
        TransactionChangeNotifier notifier =
                new TransactionChangeNotifier(this, txn);
        TraceListener currentListener = session.listener;
        // The notifier runs later on serialExecutor, wrapped by TaskWrapper, and OK is returned
        // without waiting for it.
        executor.execute(TaskWrapper.wrap(notifier));
        return Status.OK;
    }

    public InMemoryEntityStore(
            HandleHolder handleHolder,
            DelegateSource source,
            Provider provider,
            Executor executor,
            FlagBuffer flagReader,
            FlagValues entityStoreConfigHolder,
            FlagValues configHolder2,
            TraceHolder traceHolder) {
        // Built first because the StoreRouter created at the end of the constructor takes it.
        this.storeHolder = new ProtoStoreHolder(provider, this);
        this.source = source;
        // serialExecutor and callbackExecutor are two separate wrappers around the same injected
        // executor.
        this.serialExecutor = new OrderedExecutor(executor);
        if (entityStoreConfigHolder.startOffset + 37 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagLoadState = Flags.state;
        boolean isLoaded = flagLoadState.loaded;
        ConfigSource experimentSource = entityStoreConfigHolder.snapshot;
        boolean bool;
        // False without a snapshot. With one, the value is true only if the flag exists, its
        // valueCase is 1 (a Boolean value) and that value is true; a null experimentConfig uses
        // DEFAULT_INSTANCE.
        if (experimentSource == null) {
            bool = false;
        } else {
            ExperimentConfig configIfNull = experimentSource.getConfig().experimentConfig;
            if (configIfNull == null) {
                configIfNull = ExperimentConfig.DEFAULT_INSTANCE;
            }
            configIfNull.getClass();

            ExperimentFlag flag45408412 =
                    (ExperimentFlag) configIfNull.flags.get(45408412L);
            if (flag45408412 != null && flag45408412.valueCase == 1) {
                bool = (Boolean) flag45408412.value;
            } else {
                bool = false;
            }
        }
        this.sessionEnabled = bool;
        this.sessionContext = new SessionContext(traceHolder, bool);
        if (configHolder2.startOffset + 22 >= 0) {
            boolean loaded = flagLoadState.loaded;
        }
        boolean isLoaded2 = flagLoadState.loaded;
        ConfigSource experimentSource2 = configHolder2.snapshot;
        boolean bool2;
        // Example: with a snapshot whose flag is absent or false, or with no snapshot at all, the
        // result is whatever flagReader.has returns for that id; only a flag that is present and
        // true yields true directly.
        if (experimentSource2 == null) {
            int initialValue = StartupConstants.VALUE;
            bool2 = flagReader.has(1073815013);
        } else {
            ExperimentConfig configIfNull2 = experimentSource2.getConfig().experimentConfig;
            if (configIfNull2 == null) {
                configIfNull2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            configIfNull2.getClass();

            ExperimentFlag flag45663193 =
                    (ExperimentFlag) configIfNull2.flags.get(45663193L);
            if (flag45663193 != null
                    && flag45663193.valueCase == 1
                    && (Boolean) flag45663193.value) {
                bool2 = true;
            } else {
                int initialValue = StartupConstants.VALUE;
                bool2 = flagReader.has(1073815013);
            }
        }
        this.syncEnabled = bool2;
        this.callbackExecutor = new OrderedExecutor(executor);
        // The lambda captures the store config holder and callbackExecutor, so callbackExecutor
        // has to be assigned before this line.
        InMemoryEntityStoreImpl$$ExternalSyntheticLambda4 entityStore$$ExternalSyntheticLambda4 = new InMemoryEntityStoreImpl$$ExternalSyntheticLambda4(entityStoreConfigHolder, callbackExecutor);
        this.entityStoreSupplier = SupplierFactory.create(entityStore$$ExternalSyntheticLambda4);
        StoreFaultObserver faultObserver = new StoreFaultObserver(this);
        HandleBundle handleBundle = handleHolder.bundle;
        // The ByteStore comes from the handle bundle's provider and is kept both in byteStore and
        // inside the router.
        ByteStore byteStore = ((ByteStoreProvider) handleBundle.byteStoreProvider).get();
        this.byteStore = byteStore;
        LogSink logSink = (LogSink) handleBundle.logSinkProvider.get();
        // Entries map is the value of the bundle's entries holder, cast to Map.
        Map entriesMap = (Map) ((ActivityHolder) handleBundle.entriesHolder).value;
        SourceProvider dispatchProvider = handleBundle.dispatchProvider;
        Timestamp timestamp = StoreConstants.DEFAULT_TIMESTAMP;
        SourceProvider schedulerProvider = handleBundle.schedulerProvider;
        ((ConfigProvider) handleBundle.channelProvider).get();
        FlagValues configHolderResolved = ((FlagValuesProvider) handleBundle.configProvider).get();
        // Built last, once every other field is assigned, since it receives this store, the fault
        // observer and storeHolder.
        this.storeRouter = new StoreRouter(byteStore,logSink,entriesMap,schedulerProvider,configHolderResolved,this,faultObserver, this.storeHolder);
    }
}
