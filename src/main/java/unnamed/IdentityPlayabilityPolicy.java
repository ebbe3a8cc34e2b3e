/*
 * Ties the playability policy to the account reported by the IdentityProvider. Confirmations are
 * stored and read under "playability_adult_confirmations:" followed by the identity's id. A
 * login-required response starts the sign-in flow when a host activity can still be reached;
 * otherwise it reports status 2 with the built descriptor to the callback. Saving a confirmation
 * first notifies the store's listeners, then writes TRUE into the settings store asynchronously
 * and logs any failure. Sign-in and sign-out events reload the confirmation future for whichever
 * identity is current at that moment and clear the pending-check flag.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignInFlow;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;

/** Playability policy that keys adult confirmations by the signed-in identity. */
public final class IdentityPlayabilityPolicy extends PlayabilityPolicy {
	public final IdentityProvider identityProvider;
	private final Provider signInFlowProvider;

	public IdentityPlayabilityPolicy(Context context, IdentityProvider identityProvider, Provider signInFlowProvider, AdultStore store) {
		super(context, store);
		this.identityProvider = identityProvider;
		// A null sign-in flow provider fails construction at once instead of at the first
		// login-required response.
		if (signInFlowProvider == null) {
			throw new NullPointerException();
		}
		this.signInFlowProvider = signInFlowProvider;
	}

	@Override
	protected final Identity currentIdentity() {
		return this.identityProvider.getIdentity();
	}

	@Override
	protected final void requestSignIn(PlayabilityStatus playerResponse, LoadCallback callback, String key) {
		// The host is held weakly, so a collected or never-set host is handled the same as a host
		// without an activity.
		WeakReference weakReference = this.weakReference;
		SignInHost host;
		if (weakReference != null) {
			host = (SignInHost) weakReference.get();
		} else {
			host = null;
		}
		// The sign-in listener is given this policy, the response, the callback and the key.
		if (host != null && host.activity != null) {
			((SignInFlow) this.signInFlowProvider.get()).startSignInFlow(host.activity, null, null, new PlayabilitySignInListener(this, playerResponse, callback, key));
		} else {
			// With no activity, no sign-in flow can start, so the callback gets status 2 with the
			// descriptor built from this response and key.
			CaptionEvent details = buildPlayability(playerResponse, key);
			PlayabilityResult result = new PlayabilityResult(2, details);
			if (((StartCallbackHolder) callback).listener != null) {
				try {
					((StartCallbackHolder) callback).listener.onResponse(null, result);
				} catch (NullPointerException e) {
					// failures inside the listener are ignored
				}
			}
		}
	}

	@Override
	protected final void saveConfirmation() {
		IdentityProvider identityProvider = this.identityProvider;
		Identity identity = identityProvider.getIdentity();
		// Nothing is stored or announced while signed out or when no identity is available.
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = this.store;
			String valueOf = String.valueOf(identity.getId());
			List<IdentityListener> list = store.listeners;
			// Listeners run before the write starts. They include this policy, registered in its
			// constructor, whose onIdentityChanged sets its confirmation to TRUE when the identity
			// is the current one.
			for (IdentityListener identityListener : list) {
				identityListener.onIdentityChanged(identity);
			}
			// For example, an identity id of 42 gives the key playability_adult_confirmations:42,
			// the same form AdultConfirmationReader looks up.
			String str = "playability_adult_confirmations:" + valueOf;
			// The update applies AdultConfirmationMutator to the stored settings and returns a
			// future that completes with the write.
			ListenableFuture future = store.dataStore.update(new AdultConfirmationMutator(str));
			StoreErrorHandler errorAwareConsumer = new StoreErrorHandler();
			Executor executor = FutureCallbacks.defaultExecutor;
			Executor directExecutor = MoreExecutors.directExecutor();
			SuccessHandler onSuccess = FutureCallbacks.ignoreSuccess;
			// Success is ignored; a failure reaches StoreErrorHandler, which logs it.
			FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, errorAwareConsumer);
			ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
			ThreadStateSlot threadStateRegistry = holder.first;
			ThreadStateSlot threadStateRegistry2 = holder.second;
			long j = TaskWrapper.initToken;
			TraceState traceState = (TraceState) TraceRegistry.current.get();
			TraceSpan currentSpan = traceState.currentSpan;
			// The current trace span is reused, or a root span is started when there is none or
			// only a no-op span, so the callback is wrapped in a span.
			TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
			TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, callbackAdapter);
			// directExecutor runs the callback on whichever thread completes the write.
			Futures.addCallback(future, chainedListenableTask, directExecutor);
		}
	}

	@Override
	protected final boolean isSignedIn() {
		return this.identityProvider.isSignedIn();
	}

	@Subscribe
	public void onSignIn(SignInEvent signInEvent) {
		IdentityProvider identityProvider = this.identityProvider;
		Identity identity = identityProvider.getIdentity();
		ListenableFuture listenableFuture;
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = this.store;
			String valueOf = String.valueOf(identity.getId());
			ListenableFuture stored = store.dataStore.read();
			AdultConfirmationReader behavioralContextFlags = new AdultConfirmationReader("playability_adult_confirmations:" + valueOf);
			Executor directExecutor = MoreExecutors.directExecutor();
			int i = 0;
			// The read is mapped through AdultConfirmationReader, giving the stored flag, or FALSE
			// when the key is absent.
			ListenableFuture transformed = Futures.transform(stored, behavioralContextFlags, directExecutor);
			listenableFuture = transformed;
		} else {
			Boolean unconfirmed = Boolean.FALSE;
			listenableFuture = Futures.immediateFuture(unconfirmed);
		}
		// Because the future is replaced, isAdultConfirmed answers FALSE until this read
		// completes.
		this.adultConfirmation = listenableFuture;
		// A pending content check does not carry over an account change.
		this.store.adultCheckPending = false;
	}

	@Subscribe
	public void onSignOut(SignOutEvent signOutEvent) {
		IdentityProvider identityProvider = this.identityProvider;
		Identity identity = identityProvider.getIdentity();
		ListenableFuture listenableFuture;
		// Same reload as onSignIn: a read for whichever identity the provider now reports, or an
		// immediate FALSE when it reports no sign-in.
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = this.store;
			String valueOf = String.valueOf(identity.getId());
			ListenableFuture stored = store.dataStore.read();
			AdultConfirmationReader behavioralContextFlags = new AdultConfirmationReader("playability_adult_confirmations:" + valueOf);
			Executor directExecutor = MoreExecutors.directExecutor();
			int i = 0;
			ListenableFuture transformed = Futures.transform(stored, behavioralContextFlags, directExecutor);
			listenableFuture = transformed;
		} else {
			Boolean unconfirmed = Boolean.FALSE;
			listenableFuture = Futures.immediateFuture(unconfirmed);
		}
		this.adultConfirmation = listenableFuture;
		this.store.adultCheckPending = false;
	}
}
