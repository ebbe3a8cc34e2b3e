/*
 * Handles text messages on the custom-data namespace for one RemoteConnController. A JSON message
 * of type CUSTOM_DATA first completes the pending getCustomData request by its requestId, and then
 * its data object is passed on. If the session is not for the configured application, the
 * controller disconnects with reason 2423; otherwise a stall is recorded and every session
 * listener gets onCustomData with the data. Malformed JSON, including a missing type, is logged as
 * a warning and dropped.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

final class CustomDataMessageListener implements MessageListener3 {
    final RemoteConnController controller;

    public CustomDataMessageListener(RemoteConnController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMessageReceived(String message) {
        // Without the controller's channel, the message is ignored entirely.
        CustomDataChannel channel = controller.customDataChannel;
        if (channel != null) {
            try {
                JSONObject json = new JSONObject(message);
                if (json.getString("type").equals("CUSTOM_DATA")) {
                    // A missing requestId gives -1, which is still passed to completeRequest.
                    long requestId = json.optLong("requestId", -1L);
                    channel.customDataNamespace.completeRequest(requestId, 0, null);
                    // data is read after the request is completed, so a message without data still
                    // completes the request before the JSONException is logged.
                    JSONObject data = json.getJSONObject("data");
                    CustomDataListener listener = channel.listener;
                    if (listener != null) {
                        // The listener must be a CustomDataListenerImpl; the controller it carries
                        // decides the outcome, not the one this listener was built with.
                        CustomDataListenerImpl impl = (CustomDataListenerImpl) listener;
                        RemoteConnController impl2 = impl.controller;
                        if (impl2.customDataChannel != null) {
                            if (!impl2.isSameApplication()) {
                                ReasonBuilder reasonBuilder = new ReasonBuilder();
                                reasonBuilder.reason = 2423;
                                // The disconnect is neither stalled nor failed, so listeners get
                                // onDisconnected and the controller leaves the manager.
                                impl2.disconnectWithReason(reasonBuilder.build(), false, false);
                            } else {
                                SessionStarter starter = impl2.session;
                                CastSessionManager manager = CastSessionManager.instance;
                                SessionInfo4 sessionInfo4 = ((SessionStarterImpl) starter).info;
                                CastDevice device = sessionInfo4.device;
                                String session = sessionInfo4.sessionId;

                                Build.TYPE.equals("user");
                                SessionTracker2.recordStall(sessionInfo4);
                                CastSessionManager manager2 = ((SessionStarterImpl) starter).manager;
                                // Listeners are notified while holding the manager's lock, the
                                // same lock every other session notification uses.
                                synchronized (manager2.lock) {
                                    for (SessionListener sessionListener : (Set<SessionListener>) manager2.listeners) {
                                        sessionListener.onCustomData(sessionInfo4, data);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                LogTag tag = channel.logger;
                String format = tag.format(
                        "Message is malformed (%s); ignoring: %s",
                        new Object[]{e.getMessage(), message});
                Log.w(tag.tag, format);
            }
        }
    }
}
