/*
 * Broadcast receiver that turns the part of an intent's action after its last dot into a
 * NetworkAction constant. For two of those constants it disconnects the cloud session, choosing
 * the failure and disconnect reasons from the session's connectivity and current state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NetworkActionReceiver extends BroadcastReceiver {
    final CloudSession session;

    public NetworkActionReceiver(CloudSession session) {
        this.session = session;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            // For "a.b.FOO" this takes "FOO". An action without a dot is used whole, since
            // lastIndexOf returns -1 and substring starts at 0. A suffix that is not a
            // NetworkAction name makes valueOf throw IllegalArgumentException.
            NetworkAction action = (NetworkAction) Enum.valueOf(NetworkAction.class, intent.getAction().substring(intent.getAction().lastIndexOf(".") + 1));
            EnumEntryList methodEntries = SessionMethod.entries;
            String logTag = PlayerState.tag;
            // Case 11 checks in order: offline, then a session type that is unavailable for the
            // controls' state code, and otherwise a cloud channel error with a final argument of 2
            // instead of 0.
            switch (action.ordinal()) {
                case 11:
                    CloudSession cloudSession = this.session;
                    if (!cloudSession.connectivity.isOnline()) {
                        cloudSession.disconnect(LaunchFailureReason.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE, 0);
                        break;
                    } else if (!cloudSession.sessionTypes.isSessionTypeAvailable(cloudSession.sessionControls.getState().code)) {
                        cloudSession.disconnect(LaunchFailureReason.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED, 0);
                        break;
                    } else {
                        cloudSession.disconnect(LaunchFailureReason.LOUNGE_SERVER_CONNECTION_ERROR, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_CHANNEL_NETWORK_ERROR, 2);
                        break;
                    }
                case 7:
                    this.session.disconnect(LaunchFailureReason.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE, 0);
                    break;
            }
        }
    }
}
