/*
 * Keeps PlayerStateTracker's per-device player states in step with cast device events. A device
 * message sets or clears that device's entry from its playerState field, and removing the device
 * clears it. Each map change happens while holding the map's monitor. The tracker's Runnable
 * listeners run afterwards, outside the lock, and only when the stored value actually changed.
 */
package unnamed;
import kotlin.text.StringsKt;

import com.google.android.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class PlayerStateListener implements CastDeviceListener {
    final PlayerStateTracker tracker;

    public PlayerStateListener(final PlayerStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDeviceMessage(final SessionInfo4 session, final JSONObject jsonObject) {
        session.getClass();
        ActiveDevicePlaybackPlayerState playerState = null;
        // optString gives an empty string when the key is absent, and that fails the integer
        // parse. For example, " 3 " trims to "3" and goes through forNumber(3).
        final String optString = (jsonObject != null) ? jsonObject.optString("playerState") : null;
        if (optString != null) {
            final String trimmed = StringsKt.trim(optString).toString();
            if (trimmed != null) {
                final Integer number = StringsKt.toIntOrNull(trimmed);
                if (number != null) {
                    final ActiveDevicePlaybackPlayerState parsed = ActiveDevicePlaybackPlayerState.forNumber(number);
                    // If the text is not an integer or maps to UNSPECIFIED, playerState stays
                    // null, so the device's entry is removed instead of stored.
                    if (parsed != ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED) {
                        playerState = parsed;
                    }
                }
            }
        }
        final CastDevice device = session.device;
        final PlayerStateTracker tracker = this.tracker;
        final Map playerStates = tracker.playerStates;
        final String deviceId = device.a;
        ActiveDevicePlaybackPlayerState previous;
        synchronized (playerStates) {
            if (playerState == null) {
                previous = (ActiveDevicePlaybackPlayerState) playerStates.remove(deviceId);
            } else {
                previous = (ActiveDevicePlaybackPlayerState) playerStates.put(deviceId, playerState);
            }
        }
        // The old value is compared by identity. Storing the same state again, or removing an
        // entry that was not there, notifies no one.
        if (previous != playerState) {
            final Iterator iterator = tracker.listeners.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                next.getClass();
                ((Runnable) next).run();
            }
        }
    }

    @Override
    public final void onDeviceRemoved(final SessionInfo4 session) {
        session.getClass();
        final PlayerStateTracker tracker = this.tracker;
        final Map playerStates = tracker.playerStates;
        final String deviceId = session.device.a;
        synchronized (playerStates) {
            final ActiveDevicePlaybackPlayerState removed;
            // Nothing was stored for this device, so listeners are not run.
            if ((removed = (ActiveDevicePlaybackPlayerState) playerStates.remove(deviceId)) == null) {
                return;
            }
        }
        final Iterator iterator = tracker.listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            next.getClass();
            ((Runnable) next).run();
        }
    }
}
