/*
 * Applies provisioning and key responses to the `MediaDrm` of a session on the playback looper.
 * Provisioning results are accepted only for the session's pending request. Success re-opens every
 * session queued in the key-set store. Key results activate keys, or load them for session type 3,
 * and failures go to the session's error handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.List;
import java.util.Set;
import java.util.UUID;

// Handles server response and successful provisioning.
final class DrmResponseHandler extends Handler {
    /**
     * The session whose state, `MediaDrm` wrapper, key ids, key-set store and listener are read
     * and updated here.
     */
    final ManagedDrmSession session;

    public DrmResponseHandler(ManagedDrmSession session, Looper playbackLooper) {
        super(playbackLooper);
        this.session = session;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A `Pair` is split into request and response; any other payload leaves `request` null and
        // is treated as the response itself.
        Object request = msg.obj;
        Object response = request;
        if (request instanceof Pair) {
            Pair pair = (Pair) request;
            request = pair.first;
            response = pair.second;
        } else {
            request = null;
        }
        switch (msg.what) {
            case 0 /*0*/:
                // Identity comparison drops provisioning replies for a request that is no longer
                // the pending one.
                if (request == this.session.pendingProvision) {

                    int state = this.session.state;
                    if (state == 2 || state == 3 || state == 4) {
                        // Cleared before the result is applied, so a duplicate reply for the same
                        // request is ignored.
                        this.session.pendingProvision = null;
                        if (response instanceof Exception) {
                            // Request failures are reported with `false`, while failures applying
                            // the response below are reported with `true`.
                            this.session.keySetStore.reportError((Exception) response, false);
                            return;
                        }
                        try {
                            MediaDrmProxy drmSessionWrapper = this.session.sessionWrapper;
                            byte[] provisionResponse = ((KeyResponseData) response).data;
                            ((MediaDrmState) drmSessionWrapper).mediaDrm.provideProvisionResponse(provisionResponse);
                        } catch (Exception e) {
                            this.session.keySetStore.reportError(e, true);
                            return;
                        }
                        KeySetStore keySetStore = this.session.keySetStore;
                        keySetStore.provisioningSession = null;
                        // The queued sessions are copied to a list, then the set is cleared; each
                        // session whose `tryOpen(false)` returns true is opened with `true`.
                        Set keys = keySetStore.keys;
                        List toList = FormatSet.toList(keys);
                        keys.clear();
                        int p0 = 0;
                        int size = toList.size();
                        while (p0 < size) {
                            ManagedDrmSession drmSession = (ManagedDrmSession) toList.get(p0);
                            if (drmSession.tryOpen(false)) {
                                drmSession.open(true);
                            }
                            p0++;
                        }
                    }
                }
                break;
            case 1 /*1*/:
                // Key response handler
                int sessionState = this.session.state;
                // Key responses are ignored unless the session is in state 3 or 4.
                if (sessionState == 3 || sessionState == 4) {
                    if (response instanceof Exception) {
                        this.session.handleError((Exception) response, false);
                    } else {
                        PlayerEventListener playerListener = this.session.playerListener;
                        // The listener is notified before the response is applied, even if
                        // applying it then fails.
                        playerListener.onRotated();
                        playerListener.onConfigChanged();
                        try {
                            byte[] data = ((KeyResponseData) response).data;
                            int sessionType = this.session.sessionType;

                            // Session type 3 applies the response to the stored offline key-set id
                            // and dispatches `KeysLoadedEvent` without moving the state to 4.
                            if (sessionType == 3) {
                                MediaDrmProxy drmSessionWrapper = this.session.sessionWrapper;
                                byte[] offlineLicenseKeySetId = this.session.offlineKeyId;
                                UUID uuid = ((MediaDrmState) drmSessionWrapper).uuid;
                                WidevineUuids.WIDEVINE.equals(uuid);
                                ((MediaDrmState) drmSessionWrapper).mediaDrm.provideKeyResponse(offlineLicenseKeySetId, data);
                                this.session.dispatch(new KeysLoadedEvent());
                                return;
                            }
                            MediaDrmProxy drmSessionWrapper = this.session.sessionWrapper;
                            byte[] sessionId = this.session.keyId;
                            UUID uuid = ((MediaDrmState) drmSessionWrapper).uuid;
                            WidevineUuids.WIDEVINE.equals(uuid);
                            byte[] keySetId = ((MediaDrmState) drmSessionWrapper).mediaDrm.provideKeyResponse(sessionId, data);
                            // A returned key-set id is kept for type 2, or for type 0 when an
                            // offline id already exists; a null or empty id leaves the old value.
                            if (sessionType == 2 || (sessionType == 0 && this.session.offlineKeyId != null)) {
                                if (!(keySetId == null || keySetId.length == 0)) {
                                    this.session.offlineKeyId = keySetId;
                                }
                            }
                            this.session.state = 4;
                            this.session.dispatch(new KeysActivatedEvent());
                            playerListener.onForeground();

                        } catch (Exception e2) {
                            // Failures applying the key response are passed on with `true`, unlike
                            // request failures above.
                            this.session.handleError(e2, true);
                        }
                    }
                }
                break;
        }
    }
}
