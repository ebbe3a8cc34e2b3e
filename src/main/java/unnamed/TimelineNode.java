/*
 * Timeline entry for one playable segment. It holds the player response, a deferred session
 * request, optional min and max times and a sorted map of child timelines keyed by time in
 * milliseconds. buildSegment turns the request into a session and packages it with the start and
 * end times and the checked bounds. shiftTimes moves the offsets of the parent timeline and of the
 * siblings after it. clampedTimeMillis is set in the constructor through clampToDuration and read
 * by MaxTimePredicate.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Optional;

import java.util.Collection;
import java.util.TreeMap;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.ByteString;

public final class TimelineNode implements TimelineEntry {
    /**
     * Sorted by Long key, so tailMap in shiftTimes walks every child from a given start onward in
     * ascending order.
     */
    public final TreeMap childMap = new TreeMap();
    public final UntypedValueSupplier request;
    public final PlayerResponseModel playerResponse;
    public final String id;
    public final int index;
    public final long startTimeMillis;
    public final Optional minTimeMillis;
    public final Optional maxTimeMillis;
    public final ByteString dataSource;
    public final TimelineListener listener;
    public final String label;
    public final boolean isRecording;
    public final Optional filter;
    public PlaybackTimeline parent;
    /**
     * Not final; MaxTimePredicate reads it on each test, so buildSegment compares against its
     * current value.
     */
    public long clampedTimeMillis;

    public TimelineNode(
            PlaybackTimeline parent,
            UntypedValueSupplier request,
            long durationMillis,
            long startTimeMillis,
            Long minTimeMillis,
            Long maxTimeMillis,
            String id,
            PlayerResponseModel playerResponse,
            int index,
            ByteString dataSource,
            TimelineListener listener,
            String label,
            boolean isRecording,
            Optional filter) {
        this.parent = parent;
        this.request = request;
        this.playerResponse = playerResponse;
        this.id = id;
        // Derived from startTimeMillis through clampToDuration, so it can end up smaller than the
        // argument.
        this.clampedTimeMillis = clampToDuration(playerResponse, startTimeMillis);
        this.index = index;
        this.startTimeMillis = durationMillis;
        // A null min or max becomes an empty Optional, which buildSegment later reports as -1.
        this.minTimeMillis = Optional.ofNullable(minTimeMillis);
        this.maxTimeMillis = Optional.ofNullable(maxTimeMillis);
        this.dataSource = dataSource;
        this.listener = listener;
        this.label = label;
        this.isRecording = isRecording;
        this.filter = filter;
    }

    public static long clampToDuration(PlayerResponseModel model, long startTimeMillis) {
        // When W(), Z() and R() are all false, the start is capped at d(): start 150000 with d()
        // 120000 gives 120000, and start 90000 stays 90000. If any of the three checks is true,
        // the start passes through unchanged.
        return !model.W() && !model.Z() && !model.R() ? Math.min(startTimeMillis, model.d()) : startTimeMillis;
    }

    @Override
    public final PlaybackTimeline getParent() {
        PlaybackTimeline parent = this.parent;
        // Throws NullPointerException when no parent is attached, instead of returning null.
        parent.getClass();
        return parent;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final void setParent(PlaybackTimeline playbackTimeline) {
        this.parent = playbackTimeline;
    }

    /**
     * Returns the entry of the child timeline registered at exactly timeMillis, but only if that
     * entry is a TimelineNode; a missing key or another entry type yields null. A
     * NullPointerException raised during the lookup is logged at error level under the player
     * category and also yields null.
     */
    public final TimelineNode findChildAt(long timeMillis) {
        try {
            PlaybackTimeline child = (PlaybackTimeline) this.childMap.get(timeMillis);
            if (child != null) {
                TimelineEntry childItem = child.entry;
                if (childItem instanceof TimelineNode) {
                    return (TimelineNode) childItem;
                } else {
                    return null;
                }
            }
            return null;
        } catch (NullPointerException e) {
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.player,
                    "Null key in childMap."
            );
            return null;
        }
    }

    public final void shiftTimes(long shiftMillis) {
        PlaybackTimeline parentNode = this.parent;
        if (parentNode != null) {
            PlaybackTimeline grandParent = null;
            TimelineNode timelineNode = parentNode.parentSegment;
            if (timelineNode != null) {
                grandParent = timelineNode.parent;
                // Forces a NullPointerException if the parent segment itself has no parent, before
                // any offset is changed.
                grandParent.getClass();
            }
            // Offsets move only when isSyncAllowed holds, the parent timeline propagates offsets
            // and it belongs to a parent segment; otherwise the call changes nothing.
            if (this.isSyncAllowed() && parentNode.propagateOffsets && timelineNode != null) {
                // The tail view includes the parent timeline's own start key, so the walk begins
                // with the parent itself and continues through the later siblings.
                Collection<PlaybackTimeline> collection = timelineNode.childMap.tailMap(parentNode.start).values();
                // Each entry is taken out and put back so its changed offsets are re-indexed.
                for (PlaybackTimeline next : collection) {
                    grandParent.unregisterRange(next);
                    // The parent timeline loses shiftMillis from its end, while each later sibling
                    // loses it from its start; for example, a shift of 500 turns parent end 20000
                    // into 19500 and sibling start 20000 into 19500.
                    if (next == parentNode) {
                        next.end -= shiftMillis;
                    } else {
                        next.start -= shiftMillis;
                    }
                    grandParent.registerRange(next);
                }
            }
        }
    }

    public final boolean isSyncAllowed() {
        // A response without g() means sync is not allowed.
        if (this.playerResponse.g() == null) return false;
        AdConfig adConfig = this.playerResponse.g().b.F;
        // A missing config falls back to the default instance, whose enabled flag then decides.
        if (adConfig == null) adConfig = AdConfig.defaultInstance;
        return adConfig.enabled;
    }

    /**
     * Builds the session the same way SegmentSourceRequest.get does, but through a cast, so
     * request must be a SegmentSourceRequest. It returns null when there is no factory or the
     * factory produces no session.
     */
    final SegmentResult buildSegment(long startTimeMillis, long endTimeMillis) {
        SegmentSourceRequest sourceRequest = (SegmentSourceRequest) this.request;
        PlayerSessionFactory2 playerSourceFactory = (PlayerSessionFactory2) sourceRequest.node.sessionFactoryRef.get();
        PlayerSession3 source = null;
        if (playerSourceFactory != null) {
            PlaybackStateValue config = sourceRequest.config;
            int index = sourceRequest.index;
            PlayerResponseModel playerResponse = sourceRequest.playerResponse;
            source = playerSourceFactory.createSession(sourceRequest.videoId, playerResponse, index, config);
        }
        if (source == null) {
            return null;
        } else {
            Optional minTimeOpt = this.minTimeMillis;
            // An absent min time is passed on as -1.
            long minTimeMillis = (Long) minTimeOpt.orElse(-1L);
            Optional maxTimeOpt = this.maxTimeMillis;
            MaxTimePredicate withinClampedTime = new MaxTimePredicate(this);
            // A max time above clampedTimeMillis is dropped; for example, with clamped 60000, max
            // 45000 is kept but max 90000 becomes -1.
            if (maxTimeOpt.isPresent() && !withinClampedTime.test(maxTimeOpt.get())) {
                maxTimeOpt = Optional.empty();
            }
            long maxTimeMillis = (Long) maxTimeOpt.orElse(-1L);

            PlayerResponseModel playerResponse = this.playerResponse;
            // The last argument is true only when W() is false and endTimeMillis reaches d(); for
            // example, end 120000 with d() 120000 gives true.
            return new SegmentResult(
                    source,
                    startTimeMillis,
                    endTimeMillis,
                    minTimeMillis,
                    maxTimeMillis,
                    !playerResponse.W() && endTimeMillis >= playerResponse.d()
            );
        }
    }
}
