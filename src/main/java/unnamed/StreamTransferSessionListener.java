/*
 * Receives a request to move the session to another route. An empty or null target id is logged
 * and ignored. Otherwise the target id and transfer state are stored on the manager, where
 * SessionController uses them when the session ends, and the manager is told to refresh its
 * transfer handling.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

final class StreamTransferSessionListener extends MdxSessionEventListener {
    final MediaRouteManager manager;

    public StreamTransferSessionListener(MediaRouteManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onTransferSession(final String transferTargetRouteId, final String stringData) {
        if (TextUtils.isEmpty(transferTargetRouteId)) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning().with(bate.a, "MDX.MediaRouteManager"))
                    .withSource("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteManager$StreamTransferSessionListener",
                    "onTransferSession", 987, "MediaRouteManager.java")).log("Transfer session target routeId is empty.");
            return;
        }
        MediaRouteManager mediaRouteManager = this.manager;
        // Both pending values are set together inside the manager's monitor; a null stringData
        // makes Optional.of throw NullPointerException.
        synchronized (mediaRouteManager) {
            mediaRouteManager.pendingRouteId = Optional.of(transferTargetRouteId);
            mediaRouteManager.pendingTransferState = Optional.of(stringData);
        }
        this.manager.refreshTransfer();
        ((LatencyTracker) this.manager.latencyTrackerProvider.get()).recordTick(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER, "cx_dfss");
    }
}
