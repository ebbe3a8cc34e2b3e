/*
 * Keeps a future saying whether the current account has confirmed adult content. It writes that
 * answer, together with the store's pending-check flag, into watch-next requests, playback
 * contexts and browse contexts. Loads go through a subject, and each loadPlayability call replaces
 * the single live subscription. The constructor registers the policy as a listener on its
 * AdultStore, so a confirmation saved through that store reaches the policy via onIdentityChanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Base class for playability policies. Holds the adult-confirmation state, builds the
 * {@link CaptionEvent} descriptor for a playability status, and copies the confirmation state into
 * outgoing requests. Subclasses supply the identity ({@code currentIdentity} / {@code isSignedIn}),
 * the sign-in flow ({@code requestSignIn}) and the storing of a confirmation ({@code saveConfirmation}).
 */
public abstract class PlayabilityPolicy implements PlaybackListener3, ResponseCallback2, AccountSettingsListener, IdentityListener {
    public WeakReference weakReference;
    public SignInHost signInRequest;
    /**
     * The observer of the current load; it is disposed before the next load subscribes.
     */
    private Disposable disposable;
    private final bwkf loadSubject = new bwjx();
    /**
     * Starts as an immediate FALSE. It is replaced by store reads, or by TRUE when an age check is
     * confirmed. Readers never block because isAdultConfirmed checks isDone first.
     */
    protected ListenableFuture adultConfirmation;
    public final Context context;
    public final AdultStore store;

    public PlayabilityPolicy(Context context, AdultStore store) {
        Boolean initial = Boolean.FALSE;
        this.adultConfirmation = Futures.immediateFuture(initial);
        this.context = context;
        this.store = store;
        // Registering here means every policy on this store is called for each stored
        // confirmation, for whichever identity it was saved.
        store.listeners.add(this);
    }

    /**
     * @return the {@link CaptionEvent} descriptor for {@code playerResponse}, derived from its status,
     * its reason, its attribute flag and its renderer.
     */
    public static CaptionEvent buildPlayability(PlayabilityStatus playerResponse, String key) {
        int status = playerResponse.status;
        PlayabilityState state = PlayabilityState.forNumber(status);
        // An unknown status number is treated as OK.
        if (state == null) {
            state = PlayabilityState.OK;
        }
        int i;
        boolean z;
        // ERROR gives code 2, and UNPLAYABLE or LIVE_STREAM_OFFLINE give 3. A status that
        // isCheckRequired accepts gives 6 for CONTENT_CHECK_REQUIRED or 5 otherwise, with the flag
        // set. Anything else gives 1. For example, CONTENT_CHECK_REQUIRED yields (6, true) if
        // isCheckRequired accepts it.
        if (state == PlayabilityState.ERROR) {
            i = 2;
            z = false;
        } else if (state != PlayabilityState.UNPLAYABLE && state != PlayabilityState.LIVE_STREAM_OFFLINE) {
            PlayabilityState state2 = PlayabilityState.forNumber(status);
            if (PlayabilityChecks.isCheckRequired(state2 == null ? PlayabilityState.OK : state2)) {
                PlayabilityState state3 = PlayabilityState.forNumber(status);
                i = (state3 == null ? PlayabilityState.OK : state3) == PlayabilityState.CONTENT_CHECK_REQUIRED ? 6 : 5;
                z = true;
            } else {
                i = 1;
                z = false;
            }
        } else {
            i = 3;
            z = false;
        }
        PlayabilityAttributes attributes = playerResponse.attributes;
        int flagState;
        // flagState is 1 when the attributes hold no AttributeFlag case; otherwise it is 2 for an
        // enabled flag and 3 for a disabled one. Null attributes are read as the default instance.
        if ((attributes == null ? PlayabilityAttributes.DEFAULT_INSTANCE : attributes).valueCase == 109608350) {
            PlayabilityAttributes attributes1 = playerResponse.attributes;
            if (attributes1 == null) {
                attributes1 = PlayabilityAttributes.DEFAULT_INSTANCE;
            }
            flagState = (attributes1.valueCase == 109608350 ? (AttributeFlag) attributes1.value : AttributeFlag.DEFAULT_INSTANCE).enabled ? 2 : 3;
        } else {
            flagState = 1;
        }
        String str = playerResponse.reason;
        PlayabilityRendererSlot slot = playerResponse.renderer;
        PlayabilityRenderer renderer;
        // The renderer is passed only when the slot holds the renderer case; otherwise it is null.
        // A null slot is read as the default instance.
        if ((slot == null ? PlayabilityRendererSlot.DEFAULT_INSTANCE : slot).valueCase == 58356580) {
            PlayabilityRendererSlot slot1 = playerResponse.renderer;
            if (slot1 == null) {
                slot1 = PlayabilityRendererSlot.DEFAULT_INSTANCE;
            }
            renderer = slot1.valueCase == 58356580 ? (PlayabilityRenderer) slot1.value : PlayabilityRenderer.DEFAULT_INSTANCE;
        } else {
            renderer = null;
        }
        return new CaptionEvent(i, z, flagState, str, null, key, renderer);
    }

    @Override
    public final void onSettingsChanged(WatchNextRequest request) {
        // Both fields take the state at the moment the request is built, so a confirmation read
        // still in flight is sent as false.
        request.allowAdultContent = isAdultConfirmed();
        request.cachedKey = null;
        request.allowControversialContent = this.store.adultCheckPending;
        request.cachedKey = null;
    }

    @Override
    public final void onResponse(PlaybackContextProtoBuilder watchNextRequest) {
        boolean isAdultConfirmed = isAdultConfirmed();
        watchNextRequest.copyOnWrite();
        PlaybackContextProto request = (PlaybackContextProto) watchNextRequest.instance;
        PlaybackContextProto defaults = PlaybackContextProto.DEFAULT_INSTANCE;
        // Each field is written with its presence bit (32 for the confirmation, 64 for the pending
        // check), so both count as set even when false.
        request.bitField0 |= 32;
        request.adultConfirmed = isAdultConfirmed;
        boolean z = this.store.adultCheckPending;
        watchNextRequest.copyOnWrite();
        PlaybackContextProto request2 = (PlaybackContextProto) watchNextRequest.instance;
        request2.bitField0 |= 64;
        request2.contentCheckPending = z;
    }

    /** Returns the stored adult confirmation if it has been read, otherwise FALSE. */
    protected final Boolean isAdultConfirmed() {
        Boolean result = Boolean.FALSE;
        // A confirmation read that has not finished yet is left pending. The caller gets
        // FALSE until a read has completed.
        if (this.adultConfirmation.isDone()) {
            result = (Boolean) FutureCallbacks.getIfDone(this.adultConfirmation, result);
        }
        return result;
    }

    protected void requestSignIn(PlayabilityStatus playerResponse, LoadCallback callback, String key) {
        throw null;
    }

    /** Subscribes a new load for {@code playerResponse}, disposing of the previous one. */
    public final void loadPlayability(PlayabilityStatus playerResponse, PlaybackRequest listener, ReloadReason playerResponseReloadReason, LoadCallback callback, String key) {
        // Only one load is live at a time: the previous observer is disposed and forgotten before
        // the new subscription.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            DisposableHelper.dispose((AtomicReference) disposable);
            this.disposable = null;
        }
        bvkf requests = this.loadSubject;
        LoadedResponseHandler onLoaded = new LoadedResponseHandler(this, playerResponse, listener, playerResponseReloadReason, callback, key);
        LoadErrorHandler onError = new LoadErrorHandler();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onLoaded, onError, onComplete);
        try {
            bvlt hook = ErrorReporter6.t;
            // A NullPointerException from subscribing passes through unchanged. Any other
            // throwable that survives the fatal check is reported, then rethrown wrapped in a
            // NullPointerException.
            requests.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Stored only after subscribing succeeds, so a failed subscribe leaves no observer to
        // dispose.
        this.disposable = observer;
    }

    protected void saveConfirmation() {
        throw null;
    }

    @Override
    public final void onIdentityChanged(Identity identity) {
        // When not signed in, this only logs and the confirmation keeps its previous value.
        if (!isSignedIn()) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/player/playability/PlayabilityPolicy",
                    "onAdultConfirmationChanged", 80, "PlayabilityPolicy.java"))
                    .q("PlayabilityUtil Change: not signed in");
        } else if (identity.equals(currentIdentity())) {
            // The saved identity is the current one, so TRUE is set directly without waiting for a
            // store read.
            Boolean confirmed = Boolean.TRUE;
            this.adultConfirmation = Futures.immediateFuture(confirmed);
        } else {
            // For a different identity, the future is replaced by a read of that identity's stored
            // flag; for example, id 9 reads playability_adult_confirmations:9.
            AdultStore store = this.store;
            String valueOf = String.valueOf(identity.getId());
            ListenableFuture stored = store.dataStore.read();
            AdultConfirmationReader behavioralContextFlags = new AdultConfirmationReader("playability_adult_confirmations:" + valueOf);
            Executor directExecutor = MoreExecutors.directExecutor();
            int i = 0;
            ListenableFuture transformed = Futures.transform(stored, behavioralContextFlags, directExecutor);
            this.adultConfirmation = transformed;
        }
    }

    @Override
    public final void onPlayerCreated(BrowseContext browseContext) {
        // The same value is recorded in the context and captured by the ConfirmationHook added to
        // its hooks.
        boolean booleanValue = isAdultConfirmed();
        browseContext.adultConfirmed = booleanValue;
        browseContext.contentCheckPending = this.store.adultCheckPending;
        ConfirmationHook hook = new ConfirmationHook(this, booleanValue);
        browseContext.hooks.add(hook);
    }

    protected abstract Identity currentIdentity();

    protected abstract boolean isSignedIn();
}
