/*
 * Turns each prefetch event into a delayed ad break fetch. onAdEvent marks the request scheduled
 * in the AdPrefetchApi and schedules an AdBreakFetchTask on the Guava scheduled executor after the
 * cue point's smearing offset. Its public fields are the state that the task reads when it runs.
 * onAdError removes a request from the same AdPrefetchApi by its adRequestId.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/** Schedules ad break fetches for prefetch cue points. */
public final class AdBreakSlotController implements AdEventListener {
  public final AdBreakService breakService;
  public final PlayerResponseSource playerResponses;
  public final AdCueTimer clock;
  /**
   * Read once at construction; each fetch task builds its RequestDeadline from this value and the
   * clock.
   */
  public final long startOffsetMs;
  public final AdPrefetchApi slotEvents;
  public final AdLogger logger;
  private final ListeningScheduledExecutorService executor;
  private final Provider ownerProvider;

  public AdBreakSlotController(
      ListeningScheduledExecutorService executor,
      AdBreakService breakService,
      AdPrefetchApi slotEvents,
      PlayerResponseSource playerResponses,
      AdLogger logger,
      AdCueTimer clock,
      OffsetSource startOffsetSupplier,
      Provider ownerProvider) {
    this.executor = executor;
    this.breakService = breakService;
    this.slotEvents = slotEvents;
    this.playerResponses = playerResponses;
    this.logger = logger;
    this.clock = clock;
    this.startOffsetMs = startOffsetSupplier.getOffsetMs();
    this.ownerProvider = ownerProvider;
  }

  @Override
  public void onAdEvent(AdTimingInfo slot) {
    PrefetchInstruction trigger = (PrefetchInstruction) slot;
    CuePointEvent scheduleEvent = trigger.event;
    CuePoint cp = scheduleEvent.cuePoint;
    long smearingOffset = cp.smearingOffsetMs;
    // Any negative smearing offset is treated as invalid. The cue point id, event, start time and
    // offset are logged to the session event logger under "onci" when an ad state holder exists,
    // an error is logged, and the fetch is scheduled with no delay.
    if (smearingOffset == -1 || smearingOffset < 0) {
      AdContextHolder adContextHolder = (AdContextHolder) ownerProvider.get();
      String cuePointIssue =
          String.format(
              Locale.US,
              "cpi.%s;cpe.%d;cps.%d;soms.%d;fallback.0",
              cp.id,
              cp.event,
              cp.startMs(),
              smearingOffset);
      AdStateHolder adStateHolder = adContextHolder.adStateHolder;
      if (adStateHolder != null) {
        AdSession session = adStateHolder.session;
        String sessionId = adStateHolder.sessionId;
        session.eventLogger.logEntry("onci", cuePointIssue, false, sessionId);
      }
      ECatcherLog.log(
          ECatcherLog$Level.ERROR,
          ECatcherLog$Category.ad,
          "[Control flow] "
              .concat(
                  "Invalid or missing smearingOffsetMs in PREFETCH cuepoint. serviceId: "
                      + trigger.serviceId
                      + ", adRequestId: "
                      + trigger.adRequestId));
      smearingOffset = 0;
    }
    // Marked scheduled before the task is queued, so the task's later skipped, in-flight, ingested
    // or failed marks follow it; with an offset of 1500, the task runs about 1500 ms later.
    slotEvents.markScheduled(trigger.serviceId, trigger.adRequestId);
    ListeningScheduledExecutorService scheduledExecutor = executor;
    AdBreakFetchTask task =
        new AdBreakFetchTask(this, scheduleEvent.videoId, cp, slot);
    scheduledExecutor.schedule(task, smearingOffset, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onAdError(String adRequestId) {
    slotEvents.removeRequest(adRequestId);
  }
}
