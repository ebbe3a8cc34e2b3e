/*
 * Handles the result of a player request future. On success it marks the delegate's request
 * builder responded, then hands the PlayerResponseMessage to the delegate's listener. On failure
 * it first reads the request state, and state 0 throws NullPointerException. State 2 without a
 * config snapshot or with flag 45750598 off, and state 3 with flag 45788607 on, go to the
 * delegate's deliverError when retryAllowed is true. Every other case goes to the owner's
 * handleFailure.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Routes a finished player request either to its own error and response callbacks or to the
 * owner's failure handling.
 */
final class PlayerRequestResponseCallback implements FutureCallback {

    final InnerTubeRequest delegate;
    final PlayerRequest playbackRequest;
    final boolean retryAllowed;
    final StreamChannel callbackInfo;
    final PlayerRequestSender owner;

    public PlayerRequestResponseCallback(PlayerRequestSender owner, InnerTubeRequest delegate, PlayerRequest playbackRequest, boolean retryAllowed, StreamChannel callbackInfo) {
        this.delegate = delegate;
        this.playbackRequest = playbackRequest;
        this.retryAllowed = retryAllowed;
        this.callbackInfo = callbackInfo;
        this.owner = owner;
    }

    @Override // FutureCallback
    public final void onFailure(Throwable t) {
        PlayerRequest req = playbackRequest;
        int state = req.state;
        ExperimentFlag flagForMap2 = null;

        // Check state
        if (state == 0) {
            // State 0 raises NullPointerException through throw null.
            throw null;
        }

        // Whether the failure is handed straight to the request's error callback.
        boolean deliverDirectly = true;
        flagCheck:
        {
            // A null snapshot leaves the block with deliverDirectly still true, so state 2 without
            // a snapshot is delivered directly.
            if (state == 2) {
                FlagValues flagValues = owner.experiments.flagValues;
                if (flagValues.startOffset + 321 >= 0) {
                    boolean earlyStateFlag = ExperimentDefaults.state.enabled;
                }
                boolean stateFlag = ExperimentDefaults.state.enabled;
                ConfigSource config = flagValues.snapshot;
                if (config == null) {
                    break flagCheck;
                }
                ExperimentConfig expConfig = config.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                expConfig.getClass();
                // A flag counts as on only when it is present with valueCase 1 and a Boolean true
                // value; an absent flag counts as off.
                ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45750598L);

                ExperimentFlag flagForMap = flag == null ? null : flag;
                if (flagForMap == null || flagForMap.valueCase != 1 || !(Boolean) flagForMap.value) {
                    // With the flag on, state 2 falls through to the state 3 check and is handed
                    // to the owner.
                    break flagCheck;
                }
            }

            // State is read again, so a change since the first read affects the outcome.
            int currentState = req.state;
            if (currentState == 0) {
                throw null;
            }

            // State 2 reaches this point only when its flag is on, and since it is not 3 it goes
            // to the owner, as does any state other than 3.
            if (currentState == 3) {
                FlagValues flagValues2 = owner.experiments.flagValues;
                if (flagValues2.startOffset + 396 >= 0) {
                    boolean earlyStateFlag = ExperimentDefaults.state.enabled;
                }
                boolean stateFlag = ExperimentDefaults.state.enabled;
                ConfigSource config = flagValues2.snapshot;
                if (config != null) {
                    ExperimentConfig expConfig = config.getConfig().experimentConfig;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    expConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45788607L);
                    if (flag != null) {
                        flagForMap2 = flag;
                    }

                    if (flagForMap2 == null || flagForMap2.valueCase != 1 || !(Boolean) flagForMap2.value) {
                        deliverDirectly = false;
                    }
                } else {
                    // Unlike state 2, state 3 without a config snapshot goes to the owner.
                    deliverDirectly = false;
                }
            } else {
                deliverDirectly = false;
            }
        }

        // For example, retryAllowed true, state 3 and flag 45788607 on give deliverError; with
        // retryAllowed false the same failure goes to handleFailure.
        if (retryAllowed && deliverDirectly) {
            // Existing RequestExceptions pass through as they are; other throwables are wrapped,
            // keeping the original as the cause.
            delegate.deliverError(t instanceof TrafficException ? (TrafficException) t : new TrafficException(t));
        } else {
            // The owner gets the throwable wrapped in a new Exception, together with the stream
            // channel and the request's clientId.
            owner.handleFailure(callbackInfo, req.clientId, delegate, new Exception(t));
        }
    }

    @Override // FutureCallback
    public final void onSuccess(Object obj) {
        PlayerResponseMessage response = (PlayerResponseMessage) obj;

        // With RuntimeChecks.enabled set, a null response throws NullPointerException here;
        // otherwise null is passed on to the listener.
        if (RuntimeChecks.enabled) {
            response.getClass();
        }
        // The delegate must be a PlayerInnerTubeRequest; its request builder is marked responded
        // before its listener sees the response.
        InnerTubeRequest delegate = this.delegate;
        LatencyMarkerPair holder = LatencyMarker.DEFAULT_HOLDER;
        LatencyMarker first = holder.first;
        LatencyMarker second = holder.second;

        ((PlayerInnerTubeRequest) delegate).requestBuilder.markResponded();
        ((PlayerInnerTubeRequest) delegate).listener.onResponse(response);
    }
}
