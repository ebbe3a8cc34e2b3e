/*
 * Receives callbacks from resource caching and loading and forwards serving-context bytes to a
 * ServingContextCacheImpl. Most failures become a LogEvent proto for the logger, holding a log
 * type, the resource id and, where a Status is given, a StatusProto with its code and description.
 * Disk serving-context updates are parsed, written to or removed from the ServingContextCache, and
 * published as an immediate future through the cache's supplierRef. onServingContextUpdated sets
 * the cache's updated flag under the same lock, and once it is set, later disk updates no longer
 * replace the published supplier. A blocked resource (ValidationResult ordinal 1) is recorded on
 * the loader and starts a fetch on the background scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.elements.interfaces.ResourceLoaderDelegate;
import com.google.android.libraries.elements.interfaces.ValidationResult;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

import io.grpc.Status;

import j$.time.Instant;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ResourceLoaderDelegateImpl extends ResourceLoaderDelegate {
    /**
     * Collects blocked resource ids in onResourceProcessed and supplies the fetcher, client config
     * and scheduler used for the follow-up fetch.
     */
    private final ResourceLoader loader;
    /**
     * Its lock, updated flag, supplierRef, cacheRef and pendingBytes are read and written directly
     * by both serving-context callbacks.
     */
    private final ServingContextCacheImpl diskCache;
    /**
     * Receives every LogEvent built in this class.
     */
    private final ErrorLogger7 logger;
    /**
     * onDiskCacheServingContextUpdated does nothing unless this buffer has flag 1073808332.
     */
    private final FlagBuffer flags;
    /**
     * Resolved only on the failure paths of onResourceProcessed, where calculateAvailable is
     * called on the MemoryState before the error is logged.
     */
    private final Lazy metricsProvider;

    /**
     * Creates a new ResourceLoaderDelegateImpl with the given ResourceLoader and logger.
     */
    public ResourceLoaderDelegateImpl(
            ResourceLoader loader, ServingContextCacheImpl diskCache, ErrorLogger7 logger, Lazy metricsProvider, FlagBuffer flags) {
        this.loader = loader;
        this.diskCache = diskCache;
        this.logger = logger;
        this.flags = flags;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Chooses the log by ValidationResult ordinal. Ordinal 0 logs an internal resource error with
     * only the id, and 1 logs nothing. Ordinal 2 logs the Status as a resource warning when its
     * code is RESOURCE_EXHAUSTED and as an internal resource error otherwise. Any other ordinal is
     * ignored.
     */
    @Override
    public final void onAttemptedToCacheResource(String resourceId, ValidationResult result, Status status) {
        switch (result.ordinal()) {
            case 0:
                {
                    ErrorLogger7 errorLogger = this.logger;
                    LogEventBuilder newBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                    LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                    // copyOnWrite runs before every direct write to builder.instance, so the
                    // fields are set on the builder's own message and never on the shared
                    // DEFAULT_INSTANCE.
                    newBuilder.copyOnWrite();
                    LogEvent logEvent = (LogEvent) newBuilder.instance;
                    logEvent.logType_ = logType.number;
                    // Has-bit 2 marks logType as set; bit 32 marks identifier and bit 64 marks
                    // status further down, and a field without its bit is treated as unset.
                    logEvent.bitField0_ |= 2;
                    String str = resourceId;
                    newBuilder.copyOnWrite();
                    LogEvent logEvent2 = (LogEvent) newBuilder.instance;
                    // A null resource id throws NullPointerException here, before anything is
                    // logged.
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    logEvent2.bitField0_ |= 32;
                    logEvent2.identifier_ = str;
                    errorLogger.log((LogEvent) newBuilder.build(), "ELMCache: Error caching resource due to unknown reason.");
                    return;
                }
            case 1:
                return;
            case 2:
                // The Status is read only in this branch, so the other ordinals never touch it.
                Status.Code code2 = status.getCode();
                if (Status.Code.RESOURCE_EXHAUSTED == code2) {
                    StatusProtoBuilder newBuilder2 = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
                    Status.Code code3 = status.getCode();
                    // The numeric gRPC code is stored, for example RESOURCE_EXHAUSTED becomes 8.
                    Integer valueOf = Integer.valueOf(code3.value());
                    newBuilder2.copyOnWrite();
                    StatusProto statusProto = (StatusProto) newBuilder2.instance;
                    // Bit 1 marks code as set and bit 2 marks description as set.
                    statusProto.bitField0_ |= 1;
                    statusProto.code_ = ((Integer) valueOf).intValue();
                    String description = status.getDescription();
                    // A null or empty description leaves bit 2 clear, so the proto carries only
                    // the code.
                    if (description != null && !description.isEmpty()) {
                        String description2 = status.getDescription();
                        newBuilder2.copyOnWrite();
                        StatusProto statusProto2 = (StatusProto) newBuilder2.instance;
                        if (description2 == null) {
                            throw new NullPointerException();
                        }
                        statusProto2.bitField0_ |= 2;
                        statusProto2.description_ = description2;
                    }
                    ErrorLogger7 errorLogger2 = this.logger;
                    LogEventBuilder newBuilder3 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                    LogType logType2 = LogType.LOG_TYPE_RESOURCE_WARNING;
                    newBuilder3.copyOnWrite();
                    LogEvent logEvent3 = (LogEvent) newBuilder3.instance;
                    logEvent3.logType_ = logType2.number;
                    logEvent3.bitField0_ = 2 | logEvent3.bitField0_;
                    String str2 = resourceId;
                    newBuilder3.copyOnWrite();
                    LogEvent logEvent4 = (LogEvent) newBuilder3.instance;
                    if (str2 == null) {
                        throw new NullPointerException();
                    }
                    logEvent4.bitField0_ |= 32;
                    logEvent4.identifier_ = str2;
                    // The status message is built first and then attached to the event under
                    // has-bit 64.
                    StatusProto build = (StatusProto) newBuilder2.build();
                    newBuilder3.copyOnWrite();
                    LogEvent logEvent5 = (LogEvent) newBuilder3.instance;
                    if (build == null) {
                        throw new NullPointerException();
                    }
                    logEvent5.status_ = build;
                    logEvent5.bitField0_ |= 64;
                    errorLogger2.log((LogEvent) newBuilder3.build(), "ELMCache: Resource was not cached because the cache filled up while writing.");
                    return;
                }
                // Any code other than RESOURCE_EXHAUSTED gets the same StatusProto but is logged
                // as an internal resource error, not a warning.
                StatusProtoBuilder newBuilder4 = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
                Status.Code code5 = status.getCode();
                Integer valueOf2 = Integer.valueOf(code5.value());
                newBuilder4.copyOnWrite();
                StatusProto statusProto3 = (StatusProto) newBuilder4.instance;
                statusProto3.bitField0_ |= 1;
                statusProto3.code_ = ((Integer) valueOf2).intValue();
                String description3 = status.getDescription();
                if (description3 != null && !description3.isEmpty()) {
                    String description4 = status.getDescription();
                    newBuilder4.copyOnWrite();
                    StatusProto statusProto4 = (StatusProto) newBuilder4.instance;
                    if (description4 == null) {
                        throw new NullPointerException();
                    }
                    statusProto4.bitField0_ |= 2;
                    statusProto4.description_ = description4;
                }
                ErrorLogger7 errorLogger3 = this.logger;
                LogEventBuilder newBuilder5 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                LogType logType3 = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                newBuilder5.copyOnWrite();
                LogEvent logEvent6 = (LogEvent) newBuilder5.instance;
                logEvent6.logType_ = logType3.number;
                logEvent6.bitField0_ |= 2;
                String str3 = resourceId;
                newBuilder5.copyOnWrite();
                LogEvent logEvent7 = (LogEvent) newBuilder5.instance;
                if (str3 == null) {
                    throw new NullPointerException();
                }
                logEvent7.bitField0_ |= 32;
                logEvent7.identifier_ = str3;
                StatusProto build2 = (StatusProto) newBuilder4.build();
                newBuilder5.copyOnWrite();
                LogEvent logEvent8 = (LogEvent) newBuilder5.instance;
                if (build2 == null) {
                    throw new NullPointerException();
                }
                logEvent8.status_ = build2;
                logEvent8.bitField0_ |= 64;
                errorLogger3.log((LogEvent) newBuilder5.build(), "ELMCache: Error caching resource due to failure.");
                return;
            default:
                return;
        }
    }

    /**
     * Takes serialized ServingContextProto bytes and an optional epoch-second timestamp. It
     * persists the bytes, clears the cache or deletes the cache file, and each path that gets past
     * the disabled and empty checks ends at one shared publish step.
     */
    @Override
    public final void onDiskCacheServingContextUpdated(byte[] bArr, Long l) {
        int flagIdsLoaded = StartupConstants.VALUE;
        // When the flag is off, the whole callback is a no-op.
        if (this.flags.has(1073808332)) {
            ServingContextCacheImpl diskCache2 = this.diskCache;
            ByteString servingContext = null;
            Instant instant;
            // A null timestamp stays null here and later becomes Long.MAX_VALUE when the context
            // is written.
            if (l != null) {
                instant = Instant.ofEpochSecond(l.longValue());
            } else {
                instant = null;
            }
            // The cache's own FlagBuffer is checked again before taking its lock.
            if (diskCache2.flags.has(1073808332)) {
                // The lock is shared with onServingContextUpdated, so the updated flag and
                // supplierRef change together.
                synchronized (diskCache2.lock) {
                    // A disabled cache stores nothing but still publishes a null future, unless an
                    // in-memory update has already been published.
                    if (diskCache2.cacheDisabled) {
                        if (!diskCache2.updated) {
                            diskCache2.supplierRef.set(Suppliers.ofInstance(Futures.immediateFuture(null)));
                        }
                        return;
                    }
                    int length = bArr.length;
                    // Zero bytes mean no context: the cache is cleared with clearCache(true) and a
                    // null future is published, unless an update has already run.
                    if (length == 0) {
                        ((ServingContextCache) diskCache2.cacheRef.get()).clearCache(true);
                        if (!diskCache2.updated) {
                            diskCache2.supplierRef.set(Suppliers.ofInstance(Futures.immediateFuture(null)));
                        }
                        return;
                    }
                    ServingContextCache servingContextCache = (ServingContextCache) diskCache2.cacheRef.get();
                    Long seconds;
                    // Converts the Instant back to epoch seconds, so a given value such as 1700
                    // comes back unchanged.
                    if (instant != null) {
                        seconds = instant.getEpochSecond();
                    } else {
                        seconds = null;
                    }
                    ByteString valueOf;
                    // Every path inside this labeled block assigns valueOf, either the stored
                    // bytes or ByteString.EMPTY, and then falls through to the publish step.
                    parse:
                    {
                        ServingContextProto servingContextProto;
                        try {
                            // The full byte array is parsed with an empty extension registry, so
                            // extensions are not resolved.
                            servingContextProto = (ServingContextProto) ServingContextProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bArr, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            // The parse failure is only logged once.
                            if (servingContextCache.parseErrorLogged.compareAndSet(false, true)) {
                                ErrorLogger7 cacheLogger = servingContextCache.logger;
                                LogEventBuilder warningBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                                LogType warningType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING;
                                warningBuilder.copyOnWrite();
                                LogEvent warningEvent = (LogEvent) warningBuilder.instance;
                                warningEvent.logType_ = warningType.number;
                                warningEvent.bitField0_ |= 2;
                                cacheLogger.logException((LogEvent) warningBuilder.build(), e,
                                        "ELMCache: Failed to parse DiskCache ServingContext proto on write.");
                            }
                            // After a parse failure the cache file is deleted and EMPTY is
                            // published, which becomes a null future.
                            servingContextCache.deleteCacheFile();
                            valueOf = ByteString.EMPTY;
                            break parse;
                        }
                        // Without cache file info nothing is written, and the file is deleted.
                        CacheFileInfo readCacheFileInfo = servingContextCache.readCacheFileInfo();
                        if (readCacheFileInfo == null) {
                            servingContextCache.deleteCacheFile();
                            valueOf = ByteString.EMPTY;
                        } else if (new File(servingContextCache.context.getFilesDir(), "ElementsResourceCacheMetadata").length() > 0) {
                            long epochSecond = seconds != null ? seconds.longValue() : Long.MAX_VALUE;
                            List indexes = servingContextProto.indexes_;
                            // Takes the first entry of indexes, or null when the list is empty.
                            Long firstIndex = (Long) (indexes.isEmpty() ? null : indexes.get(0));
                            long startIndex = 0L;
                            // Only a positive first index is used; for indexes [5, 9] startIndex
                            // is 5, while [] or [-3] leave it at 0.
                            if (firstIndex != null && firstIndex.longValue() > 0L) {
                                startIndex = firstIndex;
                            }
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            // The bytes are copied, so the stored ByteString does not change if
                            // the caller later writes to bArr.
                            byte[] copy = new byte[length];
                            System.arraycopy(bArr, 0, copy, 0, length);
                            ByteString copied = ByteString.copyFrom(copy);
                            // The write carries the epoch second, the start index, and the size
                            // and modified time read from the cache file info.
                            servingContextCache.writeServingContext((byte) 1, epochSecond, startIndex, readCacheFileInfo.size, readCacheFileInfo.modified, copied);
                            valueOf = copied;
                        } else {
                            servingContextCache.deleteCacheFile();
                            valueOf = ByteString.EMPTY;
                        }
                    }
                    // Skipped once onServingContextUpdated has set updated, so a disk update never
                    // overrides an in-memory one.
                    if (!diskCache2.updated) {
                        AtomicReference atomicReference = diskCache2.supplierRef;
                        // An empty result (EMPTY from a failure path) is published as a null
                        // future rather than an empty ByteString.
                        if (valueOf.toByteArray().length != 0) {
                            servingContext = valueOf;
                        }
                        ListenableFuture future = servingContext == null ? Futures.immediateFuture(null) : Futures.immediateFuture(servingContext);
                        atomicReference.set(Suppliers.ofInstance(future));
                    }
                }
            }
        }
    }

    /**
     * Logs the missing dependency's id as an internal resource error with no status; a null id
     * throws NullPointerException.
     */
    @Override
    public final void onMissingCacheDependency(String str) {
        String str2 = str;
        LogEventBuilder newBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
        LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
        newBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent) newBuilder.instance;
        logEvent.logType_ = logType.number;
        logEvent.bitField0_ |= 2;
        newBuilder.copyOnWrite();
        LogEvent logEvent2 = (LogEvent) newBuilder.instance;
        if (str2 == null) {
            throw new NullPointerException();
        }
        logEvent2.bitField0_ |= 32;
        logEvent2.identifier_ = str2;
        LogEvent logEvent3 = (LogEvent) newBuilder.build();
        this.logger.log(logEvent3, "ELMCache: The following resource is missing during caching.");
    }

    /**
     * Does nothing for an OK status; any other code is logged as an internal resource error with
     * the id and a StatusProto.
     */
    @Override
    public final void onResourceCachePrepared(String str, Status status) {
        Status.Code code = status.getCode();
        if (Status.Code.OK == code) {
            return;
        }
        StatusProtoBuilder newBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
        Status.Code code2 = status.getCode();
        Integer valueOf = Integer.valueOf(code2.value());
        newBuilder.copyOnWrite();
        StatusProto statusProto = (StatusProto) newBuilder.instance;
        statusProto.bitField0_ |= 1;
        statusProto.code_ = ((Integer) valueOf).intValue();
        String description = status.getDescription();
        // A null or empty description is left out, so only the code is recorded.
        if (description != null && !description.isEmpty()) {
            String description2 = status.getDescription();
            newBuilder.copyOnWrite();
            StatusProto statusProto2 = (StatusProto) newBuilder.instance;
            if (description2 == null) {
                throw new NullPointerException();
            }
            statusProto2.bitField0_ |= 2;
            statusProto2.description_ = description2;
        }
        ErrorLogger7 errorLogger = this.logger;
        LogEventBuilder newBuilder2 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
        LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
        newBuilder2.copyOnWrite();
        LogEvent logEvent = (LogEvent) newBuilder2.instance;
        logEvent.logType_ = logType.number;
        logEvent.bitField0_ |= 2;
        newBuilder2.copyOnWrite();
        LogEvent logEvent2 = (LogEvent) newBuilder2.instance;
        String str2 = str;
        if (str2 == null) {
            throw new NullPointerException();
        }
        logEvent2.bitField0_ |= 32;
        logEvent2.identifier_ = str2;
        StatusProto build = (StatusProto) newBuilder.build();
        newBuilder2.copyOnWrite();
        LogEvent logEvent3 = (LogEvent) newBuilder2.instance;
        if (build == null) {
            throw new NullPointerException();
        }
        logEvent3.status_ = build;
        logEvent3.bitField0_ |= 64;
        errorLogger.log((LogEvent) newBuilder2.build(), "ELMCache: Error preparing resource for caching.");
    }

    /**
     * Ordinal 0 and ordinal 2 call calculateAvailable on the MemoryState and then log an internal
     * resource error, and ordinal 2 also attaches the Status. Ordinal 1 blocks the id on the
     * loader and starts a background fetch. Other ordinals do nothing.
     */
    @Override
    public final void onResourceProcessed(String str, ValidationResult validationResult, Status status) {
        int ordinal = validationResult.ordinal();
        if (ordinal == 0) {
            ((MemoryState) this.metricsProvider.get()).calculateAvailable();
            ErrorLogger7 errorLogger = this.logger;
            LogEventBuilder newBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            newBuilder.copyOnWrite();
            LogEvent logEvent = (LogEvent) newBuilder.instance;
            logEvent.logType_ = logType.number;
            logEvent.bitField0_ |= 2;
            String str2 = str;
            newBuilder.copyOnWrite();
            LogEvent logEvent2 = (LogEvent) newBuilder.instance;
            if (str2 == null) {
                throw new NullPointerException();
            }
            logEvent2.bitField0_ |= 32;
            logEvent2.identifier_ = str2;
            errorLogger.log((LogEvent) newBuilder.build(), "Error loading resource due to unknown reason.");
        } else if (ordinal == 1) {
            ResourceLoader resourceLoader = this.loader;
            // The id is recorded as blocked before any fetch is set up.
            resourceLoader.blockedResourceIds.add(str);
            Lazy fetcherLazy = resourceLoader.fetcher;
            RxCompletable completable;
            chooseSource:
            {
                // When the fetcher is unsupported or disabled, an empty completable is used, so
                // subscribing it completes at once.
                if (((ResourceFetcher) fetcherLazy.get()).isSupported() && ((ResourceFetcher) fetcherLazy.get()).isEnabled()) {
                    ClientConfig clientConfig = (ClientConfigImpl) resourceLoader.clientConfig.get();
                    if (clientConfig.schemaVersion + 14 >= 0) {
                        boolean enabled = ConfigDefaults.INSTANCE.enabled;
                    }
                    boolean enabled = ConfigDefaults.INSTANCE.enabled;
                    // Without a config source, the flag is not read and the ResourceLoaderAction
                    // path is taken.
                    ConfigSource configSource = clientConfig.source;
                    if (configSource != null) {
                        ExperimentConfig flagOverrides = configSource.current().flagOverrides;
                        // Missing overrides fall back to the default ExperimentConfig, whose flag
                        // map yields no entry for the lookup below.
                        if (flagOverrides == null) {
                            flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // The flag is used only when it is present, holds a boolean (valueCase 1)
                        // and is true.
                        ExperimentFlag flagValue = (ExperimentFlag) flagOverrides.flags.get(45785871L);
                        // Boolean flag override that selects fetching through the fetcher's future.
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                            // fetch() is called once here, and the same future feeds both the
                            // source completable and the ListenableFutureAction.
                            ListenableFuture future = ((ResourceFetcher) fetcherLazy.get()).fetch();
                            FutureSource futureSource = new FutureSource(future);
                            SourceCompletable sourceCompletable = new SourceCompletable(futureSource);
                            Scheduler2 scheduler = resourceLoader.scheduler;
                            // The future-backed completable is scheduled on the loader's own
                            // scheduler, and the wrapped result is subscribed on that scheduler
                            // again below.
                            ScheduledCompletable scheduledCompletable = new ScheduledCompletable(sourceCompletable, scheduler);
                            ListenableFutureAction futureAction = new ListenableFutureAction(future);
                            ValueConsumer emptyConsumer = bvnb.d;
                            Action5 emptyAction = bvnb.c;
                            PeekCompletable peekCompletable = new PeekCompletable(scheduledCompletable, emptyConsumer, emptyConsumer, futureAction, emptyAction);
                            completable = new SubscribeOnCompletable(peekCompletable, scheduler);
                            break chooseSource;
                        }
                    }
                    // Without the flag override, the fetch runs through a ResourceLoaderAction
                    // built on the loader.
                    ResourceLoaderAction loaderAction = new ResourceLoaderAction(resourceLoader);
                    completable = new ActionCompletable(loaderAction);
                } else {
                    completable = EmptyCompletable.INSTANCE;
                }
            }
            // Whichever completable was chosen is subscribed on the background scheduler.
            Scheduler2 background = RxSchedulers.BACKGROUND;
            SubscribeOnCompletable subscribeOn = new SubscribeOnCompletable(completable, background);
            // DiscardingObserver takes the result, so completion and errors of the fetch never
            // reach this caller.
            DiscardingObserver observer = new DiscardingObserver();
            try {
                // The subscription is wired by hand: the observer gets the parent disposable once,
                // then the scheduled task is stored in parent.task so that disposing the parent
                // cancels it.
                SubscribeOnObserver parent = new SubscribeOnObserver(observer, subscribeOn.source);
                RxDisposables.setOnce(observer, parent);
                RxDisposable scheduled = subscribeOn.scheduler.scheduleDirect(parent);
                RxDisposables.replace(parent.task, scheduled);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown by throwIfFatal. Others go to ErrorReporter6 and are
                // rethrown wrapped as the cause of a NullPointerException.
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
        } else if (ordinal == 2) {
            // The StatusProto is built before calculateAvailable is called and the event is
            // logged.
            StatusProtoBuilder newBuilder2 = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
            Status.Code code2 = status.getCode();
            Integer valueOf = Integer.valueOf(code2.value());
            newBuilder2.copyOnWrite();
            StatusProto statusProto = (StatusProto) newBuilder2.instance;
            statusProto.bitField0_ |= 1;
            statusProto.code_ = ((Integer) valueOf).intValue();
            String description = status.getDescription();
            if (description != null && !description.isEmpty()) {
                String description2 = status.getDescription();
                newBuilder2.copyOnWrite();
                StatusProto statusProto2 = (StatusProto) newBuilder2.instance;
                if (description2 == null) {
                    throw new NullPointerException();
                }
                statusProto2.bitField0_ |= 2;
                statusProto2.description_ = description2;
            }
            ((MemoryState) this.metricsProvider.get()).calculateAvailable();
            ErrorLogger7 errorLogger2 = this.logger;
            LogEventBuilder newBuilder3 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType2 = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            newBuilder3.copyOnWrite();
            LogEvent logEvent3 = (LogEvent) newBuilder3.instance;
            logEvent3.logType_ = logType2.number;
            logEvent3.bitField0_ |= 2;
            String str3 = str;
            newBuilder3.copyOnWrite();
            LogEvent logEvent4 = (LogEvent) newBuilder3.instance;
            if (str3 == null) {
                throw new NullPointerException();
            }
            logEvent4.bitField0_ |= 32;
            logEvent4.identifier_ = str3;
            StatusProto build = (StatusProto) newBuilder2.build();
            newBuilder3.copyOnWrite();
            LogEvent logEvent5 = (LogEvent) newBuilder3.instance;
            if (build == null) {
                throw new NullPointerException();
            }
            logEvent5.status_ = build;
            logEvent5.bitField0_ |= 64;
            errorLogger2.log((LogEvent) newBuilder3.build(), "Error loading resource due to failure.");
        }
    }

    /**
     * Copies the bytes into a ByteString. With flag 1073808332 on, it publishes them under the
     * cache lock and marks the cache updated, which stops later disk updates from replacing the
     * supplier. With the flag off, the bytes go to pendingBytes.
     */
    @Override
    public final void onServingContextUpdated(byte[] bArr) {
        int length = bArr.length;
        ByteString valueOf;
        // Zero-length input becomes ByteString.EMPTY without a copy.
        if (length == 0) {
            valueOf = ByteString.EMPTY;
        } else {
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            byte[] copy = new byte[length];
            System.arraycopy(bArr, 0, copy, 0, length);
            valueOf = ByteString.copyFrom(copy);
        }
        ServingContextCacheImpl diskCache2 = this.diskCache;
        FlagBuffer cacheFlags = diskCache2.flags;
        int flagIdsLoaded = StartupConstants.VALUE;
        if (cacheFlags.has(1073808332)) {
            synchronized (diskCache2.lock) {
                diskCache2.updated = true;
                AtomicReference atomicReference = diskCache2.supplierRef;
                // valueOf is never null at this point, so the future always holds a ByteString,
                // even EMPTY, unlike the disk path, which publishes null for empty results.
                ListenableFuture future = valueOf == null ? Futures.immediateFuture(null) : Futures.immediateFuture(valueOf);
                atomicReference.set(Suppliers.ofInstance(future));
            }
            return;
        }
        // With the flag off, the latest bytes are left in pendingBytes, replacing any earlier
        // value, and the supplier and updated flag are not touched.
        diskCache2.pendingBytes.set(valueOf);
    }
}
