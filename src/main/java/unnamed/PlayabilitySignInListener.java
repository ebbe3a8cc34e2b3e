/*
 * Finishes a sign-in prompt raised during a playability check. Each of the three outcomes
 * refreshes the outer IdentityPlayabilityPolicy's adultConfirmation future, clears its store's
 * adultCheckPending flag, then reports one PlayabilityResult to the callback's listener. When the
 * provider is signed in with a non-null identity, the future reads the data store and maps the
 * result through an AdultConfirmationReader for the key "playability_adult_confirmations:" plus
 * the identity id; otherwise it is an immediate FALSE. Completion reports PlayabilityResult.BLOCK,
 * while cancellation and failure report a result of kind 2 built from the player response and
 * request key.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Sign-in flow callback: re-reads the adult confirmation and reports the outcome to the callback. */
final class PlayabilitySignInListener implements SignInCallback {
	final IdentityPlayabilityPolicy outer;
	private final PlayabilityStatus playerResponse;
	private final LoadCallback callback;
	private final String requestKey;

	/**
	 * referredCallback has to be a StartCallbackHolder, because every outcome casts it to one
	 * before reporting.
	 */
	public PlayabilitySignInListener(IdentityPlayabilityPolicy outer, PlayabilityStatus playerResponse, LoadCallback referredCallback, String key) {
		this.outer = outer;
		this.playerResponse = playerResponse;
		this.callback = referredCallback;
		this.requestKey = key;
	}

	@Override
	public final void onSignInCancelled() {
		IdentityPlayabilityPolicy identityPlayabilityPolicy = this.outer;
		IdentityProvider identityProvider = identityPlayabilityPolicy.identityProvider;
		Identity identity = identityProvider.getIdentity();
		ListenableFuture listenableFuture;
		// Both checks are needed: signed in with no identity still falls back to FALSE, so getId
		// is never called on a null identity.
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = identityPlayabilityPolicy.store;
			String valueOf = String.valueOf(identity.getId());
			ListenableFuture stored = store.dataStore.read();
			AdultConfirmationReader behavioralContextFlags = new AdultConfirmationReader("playability_adult_confirmations:" + valueOf);
			Executor directExecutor = MoreExecutors.directExecutor();
			int i = 0;
			// With the direct executor, the reader runs on whichever thread completes the data
			// store read, with no hop to another executor.
			ListenableFuture transformed = Futures.transform(stored, behavioralContextFlags, directExecutor);
			listenableFuture = transformed;
		} else {
			Boolean unconfirmed = Boolean.FALSE;
			listenableFuture = Futures.immediateFuture(unconfirmed);
		}
		// The future is replaced before the callback is told, so a listener that reads
		// adultConfirmation sees the refreshed one.
		identityPlayabilityPolicy.adultConfirmation = listenableFuture;
		identityPlayabilityPolicy.store.adultCheckPending = false;
		LoadCallback callback = this.callback;
		CaptionEvent details = PlayabilityPolicy.buildPlayability(this.playerResponse, this.requestKey);
		PlayabilityResult result = new PlayabilityResult(2, details);
		// A null listener drops the result. A NullPointerException thrown inside the listener is
		// swallowed, and any other exception reaches the sign-in caller.
		if (((StartCallbackHolder) callback).listener != null) {
			try {
				((StartCallbackHolder) callback).listener.onResponse(null, result);
			} catch (NullPointerException e) {
				// failures inside the listener are ignored
			}
		}
	}

	@Override
	public final void onSignInComplete() {
		IdentityPlayabilityPolicy identityPlayabilityPolicy = this.outer;
		IdentityProvider identityProvider = identityPlayabilityPolicy.identityProvider;
		Identity identity = identityProvider.getIdentity();
		ListenableFuture listenableFuture;
		// The identity is read at callback time, so the key uses the id of the account that has
		// just signed in.
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = identityPlayabilityPolicy.store;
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
		identityPlayabilityPolicy.adultConfirmation = listenableFuture;
		identityPlayabilityPolicy.store.adultCheckPending = false;
		LoadCallback callback = this.callback;
		// Unlike the other two outcomes, a completed sign-in reports the shared BLOCK result with
		// no details built from the player response.
		PlayabilityResult result = PlayabilityResult.BLOCK;
		if (((StartCallbackHolder) callback).listener != null) {
			try {
				((StartCallbackHolder) callback).listener.onResponse(null, result);
			} catch (NullPointerException e) {
				// failures inside the listener are ignored
			}
		}
	}

	@Override
	public final void onSignInFailure(Exception exc) {
		// Same steps as onSignInCancelled; the exception itself is never read.
		IdentityPlayabilityPolicy identityPlayabilityPolicy = this.outer;
		IdentityProvider identityProvider = identityPlayabilityPolicy.identityProvider;
		Identity identity = identityProvider.getIdentity();
		ListenableFuture listenableFuture;
		if (identityProvider.isSignedIn() && identity != null) {
			AdultStore store = identityPlayabilityPolicy.store;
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
		identityPlayabilityPolicy.adultConfirmation = listenableFuture;
		identityPlayabilityPolicy.store.adultCheckPending = false;
		LoadCallback callback = this.callback;
		CaptionEvent details = PlayabilityPolicy.buildPlayability(this.playerResponse, this.requestKey);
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
