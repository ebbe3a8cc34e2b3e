/*
 * Handles each pair of video and segment load event for the PlaylistAdBreakManager. A new video id
 * resets the manager's current video, timeline and segment map. On a completed load without a
 * request or response, it resolves a pending cross-video transition. Otherwise it registers a cue
 * range per returned segment, plus, once the break is finished, a zero-length range just past the
 * last segment.
 */
package unnamed;

import android.util.Pair;

public final class SegmentLoadConsumer implements ValueConsumer {
    public final PlaylistAdBreakManager controller;

    public SegmentLoadConsumer(PlaylistAdBreakManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        PlaylistAdBreakManager controller = this.controller;
        Pair pair = (Pair) event;
        String string = controller.currentVideoId;
        // Switching videos clears the segment map, so ranges from the previous video are not
        // updated.
        if (string == null || !string.equals(((SingleVideo) pair.first).getVideoId())) {
            controller.currentVideoId = ((SingleVideo) pair.first).getVideoId();
            controller.currentVideo = (SingleVideo) pair.first;
            controller.playlist = ((SingleVideo) pair.first).getTimeline();
            controller.segments.clear();
        }
        SegmentLoadEvent loadEvent = (SegmentLoadEvent) pair.second;
        SegmentRequest request = loadEvent.request;
        SegmentResponse response = loadEvent.response;
        if (loadEvent.complete) {
            // The flag from PositionEventConsumer is consumed on every completed load, whether or
            // not a transition follows.
            if (controller.pendingAdBreak) {
                controller.pendingAdBreak = false;
                if (request == null || response == null) {
                    AdSegment pending = controller.pendingSegment;
                    if (pending != null) {
                        // Only a pending segment from another video produces a leave and enter
                        // pair. Both are sent as seeking, using the segment's end and then the
                        // load position, and the pending segment is then dropped.
                        if (!pending.id.equals(controller.currentVideoId)) {
                            PlaylistAdBreakManager controller2 = controller;
                            AdSegment pendingSegment = controller2.pendingSegment;
                            long endMs = pendingSegment.endMs;
                            String videoId = pendingSegment.id;
                            controller2.notifyTransition(videoId, controller2.currentVideoId, endMs, false, true);
                            controller2 = controller;
                            controller2.notifyTransition(controller2.currentVideoId, videoId, loadEvent.positionMs, true, true);
                            controller.pendingSegment = null;
                        }
                    }
                }
            }
            if (request != null && response != null) {
                for (AdSegment segment : response.getSegments()) {
                    controller.segmentStartTimes.put(segment.id, segment.requestTimeMs);
                    // A known id only moves its range's start to the new end time. An unknown id
                    // gets a new range, which is stored unless its id is the current video.
                    if (controller.segments.containsKey(segment.id)) {
                        AdBreakSegment adBreakSegment = (AdBreakSegment) controller.segments.get(segment.id);
                        CueRangeManager cueRangeManager = controller.listener;
                        if (!(adBreakSegment == null || cueRangeManager == null)) {
                            cueRangeManager.setStart(adBreakSegment, segment.endMs);
                        }
                    } else {
                        AdBreakSegment adBreakSegment2 = new AdBreakSegment(controller, segment.id, segment.startMs, segment.endMs);
                        CueRangeManager cueRangeManager2 = controller.listener;
                        if (cueRangeManager2 != null) {
                            cueRangeManager2.add(adBreakSegment2);
                        }
                        if (segment.id == null || !segment.id.equals(controller.currentVideoId)) {
                            controller.segments.put(segment.id, adBreakSegment2);
                        }
                    }
                }
                AdCue adCue = AdCueParser.findCue(request.timing.startMs, request.metadata);
                // The break counts as finished when the header is "true" or the request's cue has
                // type 4. The closing range starts and ends at the last end plus one, so 30000
                // gives 30001.
                if ("true".equals(response.metadata.headers.get("Is-Ad-Break-Finished")) || adCue != null && adCue.type == 4) {
                    AdBreakSegment adBreakSegment3 = new AdBreakSegment(controller, controller.currentVideoId, response.getLastEndMs() + 1L, response.getLastEndMs() + 1L);
                    CueRangeManager cueRangeManager3 = controller.listener;
                    if (cueRangeManager3 != null) {
                        cueRangeManager3.add(adBreakSegment3);
                    }
                }
            }
        }
    }
}
