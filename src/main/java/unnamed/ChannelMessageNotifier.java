/*
 * Runnable that passes one incoming channel message to each of the cloud session's event
 * listeners, choosing the callback by the message type's ordinal and reading its fields from the
 * JSON payload. A JSONException while handling one listener is logged, and the loop moves on to
 * the next listener. After the loop, two message types are also turned into a MethodCall whose
 * parameters are copied key by key from the payload and published on the session's message bus.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Iterator$_EL;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelMessageNotifier implements Runnable {
    public final ChannelMessageListener session;
    public final SessionMethod messageType;
    /**
     * The payload is read again inside the loop for each listener, so a missing key fails and is
     * logged once per listener.
     */
    public final JSONObject payload;

    public ChannelMessageNotifier(ChannelMessageListener session, SessionMethod messageType, JSONObject payload) {
        this.session = session;
        this.messageType = messageType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ChannelMessageListener listener = this.session;
        CloudSession session = listener.session;
        Iterator iterator = session.listeners.iterator();
        while (iterator.hasNext()) {
            MdxSessionEventListener eventListener = (MdxSessionEventListener) iterator.next();
            try {
                String logTag = PlayerState.tag;
                // Ordinals without a case here invoke no listener callback.
                switch (this.messageType.ordinal()) {
                    case 3:
                        eventListener.onReady();
                        break;
                    case 12:
                        eventListener.onVolume((float) this.payload.getDouble("playbackSpeed"));
                        break;
                    case 16:
                        // handlePayload is static and is not given the listener, so it runs once
                        // for every registered listener.
                        ChannelMessageListener.handlePayload(this.payload);
                        break;
                    case 36:
                        ChannelMessageListener.handlePayload(this.payload);
                        // getInt throws JSONException when the key is absent or not numeric, and
                        // that sends this listener's iteration to the catch block below.
                        this.payload.getInt("timeout");
                        break;
                    case 39:
                        ChannelMessageListener.handlePayload(this.payload);
                        break;
                    case 40:
                        eventListener.onConnected();
                        break;
                    case 42:
                        eventListener.onQueue(session.remoteState.queue);
                        break;
                    case 43:
                        eventListener.onAdIndex(session.remoteState.adIndex);
                        break;
                    case 66:
                        // Both strings are read before any side effect, so a payload missing
                        // either key leaves the transferring flag unchanged and records no
                        // latency.
                        String route = this.payload.getString("targetRouteId");
                        String message = this.payload.getString("sessionState");
                        CloudSessionControls controls = session.sessionControls;
                        // The transferring flag is set before the listener is called, so it is
                        // already true when onMessage runs.
                        controls.setTransferring(true);
                        eventListener.onMessage(route, message);
                        session.latencyTracker.record(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER, "cx_rts");
                        break;
                    case 68:
                        eventListener.onDisconnected(this.payload.getString("activeSourceVideoId"));
                        break;
                }
            } catch (JSONException e) {
                // The exception is caught inside the loop, so the remaining listeners are still
                // called.
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(LoggerTags.loggerTag, "MDX.Cloud"), "Error parsing lounge message", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$ChannelMessageListener", "notifyListeners", '\u0984', "CloudSession.java", e);
            }
        }
        MessageMethod messageMethod = MessageMethod.ON_GENERATIVE_PARTY_GAMES_STATE_CHANGE;
        MessageMethod messageMethod2 = null;
        // This pass is independent of the listeners. Only ordinals 76 and 77 map to a MethodCall;
        // any other type leaves messageMethod2 null, and nothing is published.
        switch (this.messageType.ordinal()) {
            case 76:
                messageMethod2 = MessageMethod.RESOLVE_GENERATIVE_PARTY_GAMES_COMMAND;
                break;
            case 77:
                messageMethod2 = MessageMethod.ON_GENERATIVE_PARTY_GAMES_STATE_CHANGE;
                break;
        }
        if (messageMethod2 != null) {
            ParamBuilder builder = new ParamBuilder(4);
            // Each payload key and its value are fed through JsonKeyConsumer into the builder.
            Iterator$_EL.forEachRemaining(this.payload.keys(), new JsonKeyConsumer(builder, this.payload));
            CloudSession cloudSession = listener.session;
            // A deferred error recorded while copying is thrown here before the parameters are
            // built, and it is checked again after building, so nothing is published when either
            // step recorded a failure.
            DeferredThrowable pendingError = builder.pendingError;
            if (pendingError != null) {
                throw pendingError.toThrowable();
            }
            ImmutableParams immutableParams = ImmutableParams.of(builder.size, builder.entries, builder);
            DeferredThrowable deferredThrowable = builder.pendingError;
            if (deferredThrowable != null) {
                throw deferredThrowable.toThrowable();
            }
            cloudSession.messageBus.publish(new MethodCall(messageMethod2, immutableParams));
        }
    }

}
