/*
 * Carries out offline client actions on local image entities for one identity and reports each
 * outcome as a ListenableFuture of EntityControllerResult. enqueueAction reads the action type and
 * its LocalImageActionData extension. Types 2 and 4 go to fetchImage with isUpdate false and true,
 * type 3 removes the image, and every other type fails permanently with reason 23. fetchImage
 * picks a file under the store tracker's images directory and builds a reactive chain that
 * combines stored data with a step named download, then subscribes it through a scheduler built on
 * the executor that removal cleanup also uses. getCacheEntry supplies the tracker for fetches and
 * for direct file removal, and yields null when the session account does not match the identity.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import j$.util.Optional;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class OfflineImageLoader implements EntityControllerFactory {
    /**
     * Read only in getCacheEntry, where it must be a DelegatingProvider whose delegate yields a
     * SessionManagerHolder.
     */
    private final Provider fileStoreProvider;
    private final StoreQueryFactory cacheFactory;
    /**
     * Runs the referrer-based removal cleanup and also backs the scheduler.
     */
    private final Executor executor;
    public final OfflineConfiguration configuration;
    /**
     * Built over the constructor's executor; fetch chains and the record-based removal are
     * subscribed through it.
     */
    public final Scheduler2 scheduler;

    public OfflineImageLoader(Provider provider, StoreQueryFactory storeQueryFactory, Executor executor,
                              OfflineConfiguration offlineConfiguration) {
        this.fileStoreProvider = provider;
        this.cacheFactory = storeQueryFactory;
        this.executor = executor;
        ExecutorScheduler Scheduler = new ExecutorScheduler(executor);
        this.scheduler = Scheduler;
        this.configuration = offlineConfiguration;
    }

    /**
     * Starts fetching the image named in localImageEntity for entityKey and returns a future of
     * the outcome. Before building any chain, it returns an already completed PERMANENT_FAILURE:
     * reason 18 when bit 1 of c is clear, and reason 26 when getCacheEntry finds no tracker for
     * the identity. isUpdate is only passed to the final step, apxv or apxx, together with the
     * target file.
     */
    private final ListenableFuture fetchImage(Identity identity, String entityKey,
                                              LocalImageActionData localImageEntity, boolean isUpdate) {
        if ((localImageEntity.c & 1) == 0) {
            ActionOutcomeBuilder actionOutcomeBuilder = new ActionOutcomeBuilder(EntityControllerResult.PERMANENT_FAILURE);
            actionOutcomeBuilder.orchestrationFailureReason = 18;
            return Futures.immediateFuture(actionOutcomeBuilder.build());
        }
        StoreTracker localDataStore = this.getCacheEntry(identity);
        if (localDataStore == null) {
            ActionOutcomeBuilder actionOutcomeBuilder2 = new ActionOutcomeBuilder(EntityControllerResult.PERMANENT_FAILURE);
            actionOutcomeBuilder2.orchestrationFailureReason = 26;
            return Futures.immediateFuture(actionOutcomeBuilder2.build());
        }
        // The per-identity store queries are taken once here and shared by whichever chain is
        // built below.
        EntityStoreQueries storeQueries = this.cacheFactory.forIdentity(identity);
        String imageUrl = localImageEntity.d;
        // Only the File value is made here, as rootDirectory/images, and it is cached on the
        // tracker so later calls reuse it; no directory is created on disk.
        if (localDataStore.imagesDirectory == null) {
            localDataStore.imagesDirectory = new File(localDataStore.rootDirectory, "images");
        }
        File imagesDirectory = localDataStore.imagesDirectory;
        // Throws NullPointerException at once if the URL is null.
        imageUrl.getClass();
        // Local file URLs keep their file name; other URLs are stored under their hash plus extension.
        int lastIndexOf = imageUrl.lastIndexOf(File.separator);
        String substring;
        // With '/' as separator, "file:/d/img/a.png" keeps "a.png". A non-file URL whose last
        // segment is b.jpg becomes imageUrl.hashCode() + ".jpg", and a negative hash gives a
        // leading '-'. A last segment with no dot, or one ending in '.', gets the bare hash. A dot
        // before the last separator, as in a host name, is never taken as an extension, and a
        // "file" URL that ends in the separator also falls to the hash case.
        if (imageUrl.startsWith("file") && lastIndexOf >= 0 && lastIndexOf < imageUrl.length() - 1) {
            substring = imageUrl.substring(lastIndexOf + 1);
        } else {
            int lastIndexOf2 = imageUrl.lastIndexOf(46);
            if (lastIndexOf2 > 0 && lastIndexOf2 > lastIndexOf && lastIndexOf2 != imageUrl.length() - 1) {
                substring = imageUrl.substring(lastIndexOf2);
            } else {
                substring = "";
            }
            substring = imageUrl.hashCode() + substring;
        }
        File imageFile = new File(imagesDirectory, substring);
        // With bit 4 of c set and a non-empty f, the chain starts from the stored record for
        // entityKey, filtered through apxs with the URL and mapped by apxt. The apxu step, given
        // the key, URL and target file, is its alternative, and apxv ends the chain with the file
        // and isUpdate. FAILURE with reason 19 is the fallback value handed to bwfn.
        if ((localImageEntity.c & 4) != 0 && !localImageEntity.f.isEmpty()) {
            bvjz record = storeQueries.getEntityRecord(entityKey);
            bvvt matchingRecord = new bvvt(record, new apxs(imageUrl));
            bvvy existingImage = new bvvy(matchingRecord, new apxt(this, storeQueries, localImageEntity));
            bweb download = new bweb(new apxu(this, storeQueries, localImageEntity, entityKey, imageUrl, imageFile));
            bvxb imageOrDownload = new bvxb(existingImage, download);
            bwev savedImage = new bwev(imageOrDownload, new apxv(this, imageFile, isUpdate));
            ActionOutcomeBuilder actionOutcomeBuilder3 = new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
            actionOutcomeBuilder3.orchestrationFailureReason = 19;
            bwfn resultOrFailure = new bwfn(savedImage, null, actionOutcomeBuilder3.build());
            Scheduler2 scheduler = this.scheduler;
            bwfr scheduledResult = new bwfr(resultOrFailure, scheduler);
            // This is the future handed back to the caller; the observer built on it receives the
            // scheduled chain's result.
            CancellableFuture cancellableFuture = new CancellableFuture();
            bvkr observer = new FutureCompletingObserver(cancellableFuture);
            // Subscribing runs the chain on the scheduler and completes cancellableFuture. A
            // NullPointerException passes through unchanged. Any other Throwable goes to Exceptions.throwIfFatal
            // and is rethrown wrapped in a NullPointerException, because this method declares no
            // checked exceptions.
            try {
                bwfq scheduledObserver = new bwfq(observer, scheduledResult.a);
                observer.c(scheduledObserver);
                Disposable disposable = scheduledResult.b.b(scheduledObserver);
                DisposableHelper.replace(scheduledObserver.b, disposable);
                return cancellableFuture;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
        // Without that record data, the chain starts from the entity itself. It is observed on the
        // scheduler, cast to LocalImageEntity, kept only if apxm with the URL accepts it, and then
        // passed through bvnb.f. apxw, which gets no action data, is the alternative, and apxx is
        // the final step.
        bvjz entity = storeQueries.getEntity(entityKey);
        Scheduler2 scheduler = this.scheduler;
        bvwm observedEntity = new bvwm(entity, scheduler);
        bvwk castEntity = new bvwk(observedEntity, new bvmp(LocalImageEntity.class));
        bvvy matchingEntity = new bvvy(castEntity, new apxm(imageUrl));
        bvwo checkedEntity = new bvwo(matchingEntity, bvnb.f);
        bweb download = new bweb(new apxw(this, storeQueries, entityKey, imageUrl, imageFile));
        bvxb imageOrDownload = new bvxb(checkedEntity, download);
        bwex savedImage = new bwex(imageOrDownload, new apxx(this, imageFile, isUpdate));
        EntityControllerResult entityControllerResult = EntityControllerResult.SUCCESS;
        entityControllerResult.getClass();
        // The save step is paired with a constant SUCCESS value, and FAILURE with reason 19 is
        // again the fallback.
        bwfh successResult = new bwfh(entityControllerResult);
        bwed withSuccess = new bwed(successResult, savedImage);
        ActionOutcomeBuilder actionOutcomeBuilder4 = new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
        actionOutcomeBuilder4.orchestrationFailureReason = 19;
        EntityControllerResult entityControllerResult3 = actionOutcomeBuilder4.build();
        bwfn resultOrFailure = new bwfn(withSuccess, null, entityControllerResult3);
        bwfr scheduledResult = new bwfr(resultOrFailure, scheduler);
        CancellableFuture cancellableFuture = new CancellableFuture();
        bvkr observer = new FutureCompletingObserver(cancellableFuture);
        try {
            bwfq scheduledObserver = new bwfq(observer, scheduledResult.a);
            observer.c(scheduledObserver);
            Disposable disposable = scheduledResult.b.b(scheduledObserver);
            DisposableHelper.replace(scheduledObserver.b, disposable);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        return cancellableFuture;
    }

    @Override
    public final EntityControllerConfig getControllerConfig(
            ClientAction clientAction) {
        // Every action gets the default controller config, whatever its type.
        return EntityControllerConfig.DEFAULT;
    }

    @Override
    public final ListenableFuture enqueueAction(Identity identity,
                                    ClientAction action) {
        ListenableFuture result;
        // A number that forNumber maps to 0 is treated as 1, which, like any type outside 2 to 4,
        // reaches the default branch. The switch is on actionType - 1, so case 1 is type 2, case 2
        // is type 3 and case 3 is type 4.
        int actionType = ActionExtension2.forNumber(action.c);
        if (actionType == 0) {
            actionType = 1;
        }
        switch (actionType - 1) {
            case 1: {
                String entityKey = action.d;
                ActionExtension actionExtension = action.e;
                // A missing extension falls back to the default instance rather than null, so
                // getExtension is still called on a real message.
                if (actionExtension == null) {
                    actionExtension = ActionExtension.DEFAULT_INSTANCE;
                }
                Object obj = actionExtension.getExtension(LocalImageActionData.extension);

                result = this.fetchImage(identity, entityKey,
                        (LocalImageActionData) obj, false);
                break;
            }
            case 2: {
                String entityKey = action.d;
                ActionExtension actionExtension = action.e;
                if (actionExtension == null) {
                    actionExtension = ActionExtension.DEFAULT_INSTANCE;
                }
                LocalImageActionData imageAction =
                        (LocalImageActionData) actionExtension.getExtension(LocalImageActionData.extension);
                StoreQueryFactory storeQueryFactory = this.cacheFactory;
                EntityStoreQueries storeQueries = storeQueryFactory.forIdentity(identity);
                // Removal takes one of three paths, checked in order. Bit 4 of c with a non-empty
                // f uses the stored record. Otherwise, bit 2 of c deletes the file at path e
                // directly. Otherwise, the entity's referrers drive the cleanup.
                if ((imageAction.c & 4) != 0 && !imageAction.f.isEmpty()) {
                    bvjz record = storeQueries.getEntityRecord(entityKey);
                    // The record is mapped through apxz, bvxb pairs it with a single empty
                    // Optional, and apxn is applied to the result with the store, identity and
                    // action data.
                    bvwk optionalRecord = new bvwk(record, new apxz());
                    Optional opt = Optional.empty();
                    bwfh emptyRecord = new bwfh(opt);
                    bvxb recordOrEmpty = new bvxb(optionalRecord, emptyRecord);
                    apxn removal = new apxn(this, storeQueries, identity, imageAction);
                    bwev removalResult = new bwev(recordOrEmpty, removal);
                    Scheduler2 scheduler = this.scheduler;
                    bwfr scheduledResult = new bwfr(removalResult, scheduler);
                    CancellableFuture cancellableFuture = new CancellableFuture();
                    result = cancellableFuture;
                    bvkr observer = new FutureCompletingObserver(cancellableFuture);
                    try {
                        bwfq scheduledObserver = new bwfq(observer, scheduledResult.a);
                        observer.c(scheduledObserver);
                        Disposable disposable = scheduledResult.b.b(scheduledObserver);
                        DisposableHelper.replace(scheduledObserver.b, disposable);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } else if ((imageAction.c & 2) != 0) {
                    String localPath = imageAction.e;
                    StoreTracker cacheEntry = this.getCacheEntry(identity);
                    // Success needs a tracker for the identity and a path that is missing, is not
                    // a regular file, or was deleted. A failed delete, or no tracker at all, gives
                    // FAILURE with reason 28. The tracker is only checked for presence; the path
                    // is used as given.
                    if (cacheEntry != null) {
                        File file = new File(localPath);
                        if (!file.exists() || !file.isFile() ||
                                file.delete()) {
                            EntityControllerResult entityControllerResult4 =
                                    EntityControllerResult.SUCCESS;
                            if (entityControllerResult4 == null) {
                                return Futures.immediateFuture(null);
                            } else {
                                return Futures.immediateFuture(entityControllerResult4);
                            }
                        }
                    }

                    ActionOutcomeBuilder actionOutcomeBuilder5 =
                            new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
                    actionOutcomeBuilder5.orchestrationFailureReason = 28;
                    return Futures.immediateFuture(actionOutcomeBuilder5.build());
                } else {
                    // Otherwise the entity's referrers decide the cleanup. If the query fails,
                    // the empty default ImmutableSet.of() is used, and an empty result is carried as an
                    // empty Optional. apxp runs on the executor once that future completes.
                    bvkq referrers = storeQueries.getReferrers(entityKey);
                    ImmutableSet defaultReferrers = ImmutableSet.of();
                    defaultReferrers.getClass();
                    bwfn referrersOrDefault = new bwfn(referrers, null, defaultReferrers);
                    apxo referrerCheck = new apxo(storeQueries, entityKey);
                    bwfc checkedReferrers = new bwfc(referrersOrDefault, referrerCheck);
                    OptionalWrapper optionalWrapper = new OptionalWrapper();
                    bvwk optionalReferrers = new bvwk(checkedReferrers,
                            optionalWrapper);
                    Optional opt2 = Optional.empty();
                    bvxo referrersOrEmpty = new bvxo(optionalReferrers, opt2);
                    CancellableFuture cancellableFuture2 = new CancellableFuture();
                    FutureCompletingObserver observer = new FutureCompletingObserver(cancellableFuture2);
                    try {
                        referrersOrEmpty.a.b(new bvxn(observer, referrersOrEmpty.b));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    apxp cleanup = new apxp(
                            this, storeQueries, identity, entityKey);
                    Executor executor = this.executor;
                    long j = TaskWrapper.baseTime;
                    // The cleanup runs inside the current trace span, or inside one built from
                    // the trace state when the span is null or NoopTrace.INSTANCE.
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    if (span == null || span == NoopTrace.INSTANCE) {
                        span = RootTrace.createRoot(traceState);
                    }

                    ContextCallable3 tracedCleanup = new ContextCallable3(span, cleanup);
                    ListenableFuture transformFuture =
                            Futures.transformAsync(cancellableFuture2, tracedCleanup, executor);
                    executor.getClass();
                    result = transformFuture;
                }
                break;
            }
            case 3: {
                String entityKey = action.d;
                ActionExtension actionExtension = action.e;
                if (actionExtension == null) {
                    actionExtension = ActionExtension.DEFAULT_INSTANCE;
                }
                LocalImageActionData imageAction =
                        (LocalImageActionData) actionExtension.getExtension(LocalImageActionData.extension);
                result = this.fetchImage(identity, entityKey,
                        imageAction, true);
                break;
            }
            default:
                // Type 1 and unknown numbers land here and fail permanently with reason 23 without
                // touching the store.
                ActionOutcomeBuilder actionOutcomeBuilder7 = new ActionOutcomeBuilder(EntityControllerResult.PERMANENT_FAILURE);
                actionOutcomeBuilder7.orchestrationFailureReason = 23;
                return Futures.immediateFuture(actionOutcomeBuilder7.build());

        }

        return result;
    }

    @Override
    public final ListenableFuture enqueueAll(Identity identity,
                                             ImmutableList actions) {
        // Batch submission is not supported; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Looks up the current session's store tracker, and throws IllegalStateException when the
     * delegating provider has no delegate. The tracker is returned only when the session's account
     * id equals the identity's id or its data-sync id. For example, id A, data-sync id B and
     * account B returns it, while account C gives null, which callers turn into a failure.
     */
    public final StoreTracker getCacheEntry(Identity identity) {
        InjectProvider provider =
                ((DelegatingProvider) this.fileStoreProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            SessionManager sessionManager = ((SessionManagerHolder) provider.get()).getSessionManager();
            String accountId = sessionManager.getAccountId();
            return !Objects.equals(identity.getId(), accountId) &&
                    !Objects.equals(identity.getDataSyncId(), accountId) ? null : sessionManager.getStoreTracker();
        }
    }
}
