/*
 * Receives each new CastIconState, stores it on the controller and emits it through stateSubject.
 * It then derives a CastConnectionState from the stored state and emits it through stateRelay only
 * when it differs from the previous one.
 */
package unnamed;

public final class StateUpdateConsumer
implements ValueConsumer {
    public final CastIconAwarenessController tracker;

    public StateUpdateConsumer(CastIconAwarenessController tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object object) {
        CastIconAwarenessController tracker = this.tracker;
        CastIconState newState = tracker.state = (CastIconState) object;
        tracker.stateSubject.emit(newState);
        CastIconState state = tracker.state;
        int status = state.connectionStatus;
        // 1: connected, 0: connecting, 2: not connected
        int connection;
        // Status 1 means connected even if connecting is set; status 0 or a set connecting flag
        // means connecting; otherwise the awareness state decides.
        if (status == 1) {
            connection = 1;
        } else {
            boolean connecting = state.connecting;
            connection = 0;
            if (!connecting && status != 0) {
                connection = 2;
            }
        }
        // The previous connection state is read before being overwritten so the change check below
        // can compare the two.
        CastConnectionState previous = tracker.connectionState;
        CastIconState current = tracker.state;
        CastConnectionState next;
        if (connection == 1) {
            next = CastConnectionState.CONNECTED;
        } else if (connection == 0) {
            next = CastConnectionState.CONNECTING;
        } else {
            CastIconAwarenessState awarenessState = current.awarenessState;
            // For example, awareness HAS_ACTIVE_DEVICE with status 2 and connecting false gives
            // ACTIVE_DEVICE_DETECTED.
            next = awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK
                    ? CastConnectionState.ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK
                    : awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE ? CastConnectionState.ACTIVE_DEVICE_DETECTED
                    : CastConnectionState.DISCONNECTED;
        }
        tracker.connectionState = next;
        // Repeated equal states are not re-emitted.
        if (!previous.equals(tracker.connectionState)) {
            tracker.stateRelay.emit(tracker.connectionState);
        }
    }
}
