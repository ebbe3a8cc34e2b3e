/*
 * Reads the status on each run and treats an unknown number as OK, which matches none of the
 * checked states, so only BLOCK is delivered. An age-check confirmation is set in memory before
 * the save starts, so isAdultConfirmed answers TRUE without waiting for the write.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

/**
 * Applies the adult-playability side effects of a resolved playability status. LOGIN_REQUIRED starts
 * the policy's sign-in flow; otherwise AGE_CHECK_REQUIRED stores a confirmation, CONTENT_CHECK_REQUIRED
 * marks the pending check, and {@link PlayabilityResult#BLOCK} is delivered to the callback.
 */
public final class ResponseDispatch {
    final PlayabilityPolicy policy;
    public final String key;
    public final PlayabilityStatus playerResponse;
    public final LoadCallback callback;

    public ResponseDispatch(PlayabilityPolicy policy, PlayabilityStatus playerResponse, LoadCallback referredCallback, String key) {
        this.policy = policy;
        this.key = key;
        this.playerResponse = playerResponse;
        this.callback = referredCallback;
    }

    public final void run() {
        PlayabilityStatus playerResponse = this.playerResponse;
        int status = playerResponse.status;
        PlayabilityState state = PlayabilityState.forNumber(status);
        // For LOGIN_REQUIRED, requestSignIn decides what the callback receives, and BLOCK is not
        // sent from here.
        if ((state == null ? PlayabilityState.OK : state) == PlayabilityState.LOGIN_REQUIRED) {
            this.policy.requestSignIn(playerResponse, this.callback, key);
        } else {
            PlayabilityState state2 = PlayabilityState.forNumber(status);
            if ((state2 == null ? PlayabilityState.OK : state2) == PlayabilityState.AGE_CHECK_REQUIRED) {
                PlayabilityPolicy policy = this.policy;
                Boolean confirmed = Boolean.TRUE;
                // The future is set to TRUE before saveConfirmation, so the answer holds even if
                // the policy is signed out and nothing is stored.
                policy.adultConfirmation = Futures.immediateFuture(confirmed);
                policy.saveConfirmation();
            }
            PlayabilityState state3 = PlayabilityState.forNumber(playerResponse.status);
            if ((state3 == null ? PlayabilityState.OK : state3) == PlayabilityState.CONTENT_CHECK_REQUIRED) {
                // The flag lives on the store and stays set until an identity reload clears it.
                this.policy.store.adultCheckPending = true;
            }
            LoadCallback callback = this.callback;
            // Every status other than LOGIN_REQUIRED, including OK and those that triggered a
            // check, ends by delivering BLOCK, and only if the callback has a listener.
            PlayabilityResult result = PlayabilityResult.BLOCK;
            if (((StartCallbackHolder) callback).listener != null) {
                try {
                    ((StartCallbackHolder) callback).listener.onResponse(null, result);
                } catch (NullPointerException e) {
                    // failures inside the listener are ignored
                }
            }
        }
    }
}
