/*
 * Turns a set of ad cue segments into timeline markers and publishes them only when they change.
 * onCuesChanged adds a marker for each segment whose phase is 3 or 4, and it picks the live marker
 * type if any segment has phase 4. The resulting group is compared with lastMarkers; a group that
 * differs is stored, written to the presenter's store, and posted as an event on the presenter's
 * event bus. lastMarkers is the only state kept between calls.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Provider;

public final class AdTimelineMarkerUpdater implements CueRangeListener {
    /**
     * Null until the first publish, so the first onCuesChanged call always publishes, because a
     * non-null group never equals null.
     */
    private TimelineMarkerGroup lastMarkers;
    private final Provider presenterProvider;

    public AdTimelineMarkerUpdater(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void onCuesChanged(Iterable iterable) {
        List list = new ArrayList<>();
        int i = 0;
        // iterable must be a CueRangeSet; markers follow the sort order of its byEntry TreeSet.
        for (AdCueSegment segment : (TreeSet<AdCueSegment>) ((CueRangeSet) iterable).byEntry) {
            int phase = segment.phase;
            // kind is phase minus one. Phase 3 gives kind 2 and adds a marker; phase 4 gives kind
            // 3, adds a marker and sets the live flag; any other non-zero phase is skipped. Phase
            // 0 throws NullPointerException.
            int kind = phase - 1;
            if (phase == 0) {
                throw null;
            }
            if (kind != 2) {
                if (kind != 3) {
                    continue;
                }
                i = 1;
            }
            PlaybackPosition range = segment.start;
            list.add(new TimelineMarker(range.millis, segment.end.millis, Optional.empty(), Optional.empty()));
        }
        // An empty marker list still produces a group, of type AD_MARKER.
        TimelineMarkerGroup markers = new TimelineMarkerGroup(i != 0 ? TimelineMarkerType.LIVE_AD_MARKER : TimelineMarkerType.AD_MARKER, list);
        // Equality comes from TimelineMarkerGroup.equals, so a repeat of an equal group is not
        // published again.
        if (!Objects.equals(lastMarkers, markers)) {
            lastMarkers = markers;
            BufferConfig bufferConfig = (TimelineMarkerPresenter) presenterProvider.get();
            bufferConfig.store.update(markers);
            Optional optionalKey = bufferConfig.optionalKey;
            TargetHolder targetHolder = new TargetHolder(markers);
            optionalKey.isPresent();
            // optionalKey must hold the event bus; get() throws NoSuchElementException when it is
            // empty.
            Object eventBus = optionalKey.get();
            Object target = targetHolder.target;
            Object foregroundNotificationProvider = EventBus.defaultKey;
            target.getClass().getSimpleName();
            ((EventBus) eventBus).prepareEvent(target);
            Runnable runnable = TaskWrapper.wrap(new EventDispatcher((EventBus) eventBus, foregroundNotificationProvider, target));
            ((EventBus) eventBus).post(runnable, false);
        }
    }
}
