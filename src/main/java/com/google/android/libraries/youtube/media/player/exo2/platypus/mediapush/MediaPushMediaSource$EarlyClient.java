/*
 * Stands in as the source's client until the real one is attached. Calls made while client is null
 * are stored as actions in pendingActions. prepareSource later sets client and replays them in
 * order, and after that calls go straight through.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.ArrayList;
import java.util.List;

import java.util.function.Consumer;
import androidx.media3.common.Format;
import unnamed.TrackType;

final class MediaPushMediaSource$EarlyClient implements MediaPushMediaSource$Client {
    public final List pendingActions = new ArrayList<>();
    public volatile MediaPushMediaSource$Client client = null;

    public MediaPushMediaSource$EarlyClient() {
    }

    /**
     * The unlocked null check is the fast path. The re-check takes the same lock that
     * prepareSource holds to set client, so an action is queued only while client is still null.
     */
    public final void dispatchOrQueue(Consumer action) {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    pendingActions.add(action);
                    return;
                }
            }
        }
        action.accept(client);
    }

    @Override
    public final void onFormatRead(TrackType trackType, Format format, long positionUs, String formatId) {
        dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onFormatRead(trackType, format, positionUs, formatId));
    }

    @Override
    public final void onStreamReset() {
        dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onStreamReset());
    }

    @Override
    public final void onPositionChanged(long positionUs, long previousPositionUs) {
        throw null;
    }
}
