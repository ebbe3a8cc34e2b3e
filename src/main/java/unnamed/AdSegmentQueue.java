/*
 * Builds ad segments as timeline nodes and adds them to, or takes them off, the timeline of a
 * given playback context. Every method except onStreamReady declares MacroException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Creates ad segments and queues or removes them on the playback timeline of a playback context.
 */
public interface AdSegmentQueue {
  TimelineNode createStream(PlayerResponseModel playerResponse, String clientName, PlaybackContext playbackContext,
      PlaybackStateValue params, boolean forceLoad) throws MacroException;

  /**
   * The WithInterrupt variants take no start time, unlike queue and queueDeferred.
   */
  QueueResult queueWithInterrupt(PlaybackContext playbackContext, boolean forceSync, long maxEndTime,
      TimelineNode... segments) throws MacroException;

  QueueResult queue(PlaybackContext playbackContext, long startTime, boolean forceSync, long maxEndTime,
      TimelineNode... segments) throws MacroException;

  void onStreamReady(PlaybackContext playbackContext, String cpn);

  /**
   * The deferred variants return nothing, while queue and queueWithInterrupt return a QueueResult.
   */
  void queueDeferred(PlaybackContext playbackContext, long startTime, boolean forceSync, long maxEndTime,
      TimelineNode... segments) throws MacroException;

  void queueDeferredWithInterrupt(PlaybackContext playbackContext, boolean forceSync, long maxEndTime,
      TimelineNode... segments) throws MacroException;

  /**
   * Segments to remove are named by id; the three flags are passed on as they stand.
   */
  void removeSegments(PlaybackContext playbackContext, boolean forceSync, boolean useParentOffset, boolean forceLoad,
      String... ids) throws MacroException;
}
