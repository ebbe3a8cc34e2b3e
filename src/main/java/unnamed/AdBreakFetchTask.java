/*
 * Runs on the scheduled executor after AdBreakSlotController's delay and fetches the ad break for
 * one prefetch cue point, reporting progress to the controller's AdPrefetchApi. It reads the
 * player data for the video, marks the request in flight and finds the break cue point params
 * among the player's ad break renderers. It then calls AdBreakService.fetchAdBreak and either
 * ingests the response or marks the request failed. The request is keyed by the serviceId and
 * adRequestId of the PrefetchInstruction, and each outcome is also reported to the controller's
 * AdLogger with a numeric code.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.Iterator;

/** Fetches the ad break for a prefetch cue point. */
public final class AdBreakFetchTask implements Runnable {

  public final AdBreakSlotController owner;
  public final String videoId;
  public final CuePoint cuePoint;
  public final AdTimingInfo slot;

  /**
   * Built only by AdBreakSlotController.onAdEvent, which passes a PrefetchInstruction as slot.
   * run() casts slot to PrefetchInstruction, so any other AdTimingInfo throws ClassCastException.
   */
  public AdBreakFetchTask(
      AdBreakSlotController owner, String videoId, CuePoint cuePoint, AdTimingInfo slot) {
    this.owner = owner;
    this.videoId = videoId;
    this.cuePoint = cuePoint;
    this.slot = slot;
  }

  @Override
  public void run() {
    PlayerResponseSource playerResponses = owner.playerResponses;
    PlaybackContext playbackContext = playerResponses.getPlayerResponse(videoId);
    PlayerResponseModel playerResponse = playerResponses.getWatchData(videoId);

    // Both the playback context and the watch data are required; if either is missing, the request
    // is reported with code 12 and marked skipped, and it never reaches the in-flight state.
    if (playbackContext == null || playerResponse == null) {
      owner.logger.reportFailure(videoId, cuePoint.id, 12);
      PrefetchInstruction trigger = (PrefetchInstruction) slot;
      owner.slotEvents.markSkipped(trigger.serviceId, trigger.adRequestId);
      return;
    }
    AdPrefetchApi adParsingManager = owner.slotEvents;
    PrefetchInstruction trigger = (PrefetchInstruction) slot;
    String serviceId = trigger.serviceId;
    String adRequestId = trigger.adRequestId;
    // Marked before the blocking fetch below, so the later ingest or failure mark always follows
    // this state.
    adParsingManager.markInFlight(serviceId, adRequestId);
    AdBreakService adBreakService = owner.breakService;
    byte[] playerBytes = playerResponse.getPlayerBytes();
    // Looks up the renderer of break type 7 (the break cue point).
    Iterator iterator = playerResponse.getAdBreakRenderers().iterator();
    String breakCuePointParams;
    while (true) {
      if (!iterator.hasNext()) {
        ECatcherLog.log(
            ECatcherLog$Level.ERROR,
            ECatcherLog$Category.ad,
            "[Control flow] Missing BREAK_CUE_POINT in AdBreakRenderer");
        // With no type 7 renderer, the error is logged and the fetch still goes ahead with empty
        // params.
        breakCuePointParams = "";
        break;
      }
      AdBreakRenderer2 renderer = (AdBreakRenderer2) iterator.next();
      int breakType = AdBreakTypes.fromNumber(renderer.breakType);
      if (breakType == 0) {
        breakType = 1;
      }
      if (breakType == 7) {
        breakCuePointParams = renderer.params;
        break;
      }
    }
    String cuePointPosition = cuePoint.cueContext;
    int adBreakIndex = trigger.breakIndex;
    // The current playback position is read twice and passed as both the position and the request
    // time, while the duration argument is fixed at 0.
    long positionMillis = playbackContext.getPositionMillis();
    long requestTime = playbackContext.getPositionMillis();
    RequestDeadline adCueRange = new RequestDeadline(owner.clock, owner.startOffsetMs);
    String cuePointId = cuePoint.id;
    AdBreakResponseModel adBreak =
        adBreakService.fetchAdBreak(
            videoId,
            playerBytes,
            breakCuePointParams,
            cuePointPosition == null ? "" : cuePointPosition,
            0L,
            positionMillis,
            adBreakIndex,
            requestTime,
            adCueRange,
            true,
            Optional.of(cuePointId),
            cuePoint.metadata);
    // A non-null response is reported with code 1 and ingested; a null one is reported with code 3
    // and the request is marked failed.
    if (adBreak != null) {
      owner.logger.reportFailure(videoId, cuePointId, 1);
      adParsingManager.ingestAdBreak(serviceId, adRequestId, adBreak);
    } else {
      owner.logger.reportFailure(videoId, cuePointId, 3);
      new RuntimeException("Ad break response is null.");
      adParsingManager.markFailed(serviceId, adRequestId);
    }
  }
}
