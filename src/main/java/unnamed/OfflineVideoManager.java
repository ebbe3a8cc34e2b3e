/*
 * On start, opens an account-scoped entity store for the current identity and subscribes to three
 * entity streams. Playlist records are mapped through ScheduledRefreshRunnable and then passed to
 * TransferStateConsumer, offline entities go to TransferResultReporter, and DRM licenses go to
 * SnackbarDisplayer. The class also holds DownloadProgressTracker objects in trackers, which
 * removeTracker drops and disposes. subscribeToEntities sets accountScope, and trackers read it
 * when they publish progress, so it must run before any progress is published.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class OfflineVideoManager implements StartListener {
    /**
     * Bound to the main looper and shared by every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each subscribeToEntities call with a scope built from the identity that is
     * current at that time.
     */
    public EntityStoreQueries accountScope;
    private final IdentityProvider identityProvider;
    public final ComponentRegistry settings;
    /**
     * Maps String keys to DownloadProgressTracker values; removeTracker disposes a tracker's
     * subscription as it removes the tracker.
     */
    public final Map trackers;
    public final Context context;
    private final StoreQueryFactory scopeFactory;

    public OfflineVideoManager(Context context, ComponentRegistry componentRegistry, StoreQueryFactory storeQueryFactory, IdentityProvider identityProvider) {
        this.trackers = new HashMap();
        this.context = context;
        this.settings = componentRegistry;
        this.scopeFactory = storeQueryFactory;
        this.identityProvider = identityProvider;
    }

    public static VideoDownloadState toDownloadState(DownloadStatus downloadStatus) {
        int ordinal = downloadStatus.ordinal();
        // Maps by ordinal: 1 gives QUEUED, 3 gives DOWNLOADING, 5 gives FAILED, 6 gives
        // DOWNLOADED, and any other ordinal gives UNKNOWN. Reordering the DownloadStatus constants
        // changes this mapping.
        return ordinal != 1 ? ordinal != 3 ? ordinal != 5 ? ordinal != 6 ? VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN : VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADED : VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED : VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING : VideoDownloadState.VIDEO_DOWNLOAD_STATE_QUEUED;
    }

    @Override // unnamed.StartListener
    public final void onStart() {
        subscribeToEntities();
    }

    public final void removeTracker(String str) {
        Map trackers = this.trackers;
        // A missing key is ignored, and a null value stored under the key is removed without
        // anything being disposed.
        if (trackers.containsKey(str)) {
            DownloadProgressTracker downloadProgressTracker = (DownloadProgressTracker) trackers.remove(str);
            if (downloadProgressTracker != null) {
                // The cast requires the tracker's subscription to be an AtomicReference-based
                // disposable; disposing it cancels that tracker's stream.
                DisposableHelper.dispose((AtomicReference) downloadProgressTracker.subscription);
            }
        }
    }

    public final void subscribeToEntities() {
        IdentityProvider identityProvider = this.identityProvider;
        // The scope is stored before observing, so the consumers created below see the new scope.
        bvkf playlistRecords = (this.accountScope = this.scopeFactory.create(identityProvider.getIdentity())).observe(PlaylistRecord.class);
        ScheduledRefreshRunnable refreshAction = new ScheduledRefreshRunnable(this);
        MappedObservable mappedObservable = new MappedObservable(playlistRecords, refreshAction);
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        TransferStateConsumer transferStateConsumer = new TransferStateConsumer(this);
        // Errors go to the shared missing-handler consumer; completion to the empty action.
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver playlistSubscriber = new CallbackObserver(transferStateConsumer, onError, onComplete);
        try {
            HookBiFunction registry = ErrorReporter6.registry;
            RxAction action = mappedObservable.action;
            MappedSubscriber mappedSubscriber = new MappedSubscriber(playlistSubscriber, action);
            // playlistSubscriber is wrapped together with the refresh action and subscribed to the
            // playlist source.
            mappedObservable.source.subscribe(mappedSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The offline entity stream is subscribed directly, with no mapping step.
        bvkf offlineEntities = this.accountScope.observe(OfflineEntity.class);
        TransferResultReporter transferResultReporter = new TransferResultReporter(this);
        CallbackObserver entitySubscriber = new CallbackObserver(transferResultReporter, onError, onComplete);
        try {
            HookBiFunction registry = ErrorReporter6.registry;
            offlineEntities.e(entitySubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Changes to DRM licenses go to SnackbarDisplayer through the same error and completion
        // handlers.
        bvkf drmLicenses = this.accountScope.observe(DrmLicenseEntity.class);
        SnackbarDisplayer snackbarDisplayer = new SnackbarDisplayer(this);
        CallbackObserver licenseSubscriber = new CallbackObserver(snackbarDisplayer, onError, onComplete);
        try {
            HookBiFunction registry = ErrorReporter6.registry;
            drmLicenses.e(licenseSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
