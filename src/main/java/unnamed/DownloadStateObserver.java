/*
 * Reacts to one download-state value, an Optional holding a DownloadState2 or nothing. It first
 * disposes the owner's current subscription. It then runs the command of the first track segment
 * whose stored state matches, with the anchor view briefly set in the owner's cache. Segments are
 * checked in iteration order, and at most one command runs per value.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DownloadStateObserver implements ValueConsumer {
    public final Track command;
    public final UnpluggedDownloadStateCommandResolver owner;
    public final View view;

    public DownloadStateObserver(UnpluggedDownloadStateCommandResolver unpluggedDownloadStateCommandResolver, View view, Track track) {
        this.owner = unpluggedDownloadStateCommandResolver;
        this.view = view;
        this.command = track;
    }

    @Override
    public final void accept(Object obj) {
        UnpluggedDownloadStateCommandResolver unpluggedDownloadStateCommandResolver = this.owner;
        Optional optional = (Optional) obj;
        // The owner's subscription is disposed and cleared before any segment is matched, so a
        // later value never finds it still active.
        Disposable disposable = unpluggedDownloadStateCommandResolver.subscription;
        if (disposable != null) {
            DisposableHelper.dispose((AtomicReference) disposable);
            unpluggedDownloadStateCommandResolver.subscription = null;
        }
        // Each segment's startOffset holds a DownloadState number. A number forNumber does not
        // recognise counts as UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN.
        for (Segment segment : (Iterable<Segment>) this.command.segments) {
            boolean present = optional.isPresent();
            // Starts as a match and is cleared unless the value is empty and the segment state is
            // AVAILABLE or UNAVAILABLE.
            int emptyStateMatches = 1;
            int presentStateMatches;
            if (present) {
                // Map the current download status to its unplugged state and compare with the segment's state.
                StateMap downloadStateMap = UnpluggedDownloadStateCommandResolver.downloadStateMap;
                DownloadState2 downloadState2 = (DownloadState2) optional.get();
                StateMap statusMap = DownloadStatus.DOWNLOAD_STATE_MAP;
                DownloadStatus status = downloadState2.getRawState();
                MapHolder mapHolder = (MapHolder) statusMap;
                Object keys = mapHolder.keys;
                Object[] values = mapHolder.values;
                int size = mapHolder.size;
                int mask = mapHolder.mask;
                Object videoDownloadState = VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN;
                // First step: raw status to VideoDownloadState. A status that is not in the map
                // becomes VIDEO_DOWNLOAD_STATE_UNKNOWN.
                Object mappedStatus = MapUtil.lookup(keys, values, size, mask, status);
                if (mappedStatus == null) {
                    mappedStatus = null;
                }
                if (mappedStatus != null) {
                    videoDownloadState = mappedStatus;
                }
                MapHolder mapHolder2 = (MapHolder) downloadStateMap;
                // Second step: VideoDownloadState to an unplugged state. A miss leaves null, and
                // null never equals the segment state, which is never null, so that segment is not
                // a match.
                Object mappedState = MapUtil.lookup(mapHolder2.keys, mapHolder2.values, mapHolder2.size, mapHolder2.mask, (VideoDownloadState) videoDownloadState);
                if (mappedState == null) {
                    mappedState = null;
                }
                DownloadState segmentState = DownloadState.forNumber(segment.startOffset);
                if (segmentState == null) {
                    segmentState = DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN;
                }
                if (mappedState == segmentState) {
                    presentStateMatches = 1;
                } else {
                    presentStateMatches = 0;
                }
            } else {
                presentStateMatches = 0;
            }
            // With an empty value, a segment matches only if its state is AVAILABLE or
            // UNAVAILABLE. For example, segments stored as [UNKNOWN, AVAILABLE] run the second
            // segment's command.
            if (optional.isEmpty()) {
                int stateNumber = segment.startOffset;
                DownloadState segmentState = DownloadState.forNumber(stateNumber);
                if (segmentState == null) {
                    segmentState = DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN;
                }
                if (segmentState != DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_AVAILABLE) {
                    DownloadState segmentState2 = DownloadState.forNumber(stateNumber);
                    if (segmentState2 == null) {
                        segmentState2 = DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN;
                    }
                    if (segmentState2 != DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNAVAILABLE) {
                        emptyStateMatches = 0;
                    }
                }
            } else {
                emptyStateMatches = 0;
            }
            if (presentStateMatches == 0 && emptyStateMatches == 0) {
                continue;
            }
            ResolvedCache resolvedCache = unpluggedDownloadStateCommandResolver.presenter;
            Command range = segment.range;
            // A segment with no range runs the default Command.
            Command segmentCommand = range == null ? Command.defaultInstance : range;
            View anchorView = this.view;
            WeakHolder weakHolder = resolvedCache.cache;
            CommandRouter commandRouter = resolvedCache.resolver;
            // The anchor view is exposed through the cache only while execute runs. It is then
            // replaced by an empty weak reference so the cache does not keep the view.
            weakHolder.ref = new WeakReference<>(anchorView);
            commandRouter.execute(segmentCommand);
            weakHolder.ref = new WeakReference<>(null);
            break;
        }
    }
}
