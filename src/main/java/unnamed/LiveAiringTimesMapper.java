/*
 * Maps a WatchNextResponseModel to the LiveAiringTimes read from its end-screen message, falling
 * back to LiveAiringTimes.EMPTY when the response has none; a null response throws
 * NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.time.Duration;

import java.util.Objects;

public final class LiveAiringTimesMapper implements Scheduler3 {
   @Override
   public final Object apply(Object response) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      response.getClass();
      PlayerStateMessage message = WatchNextHelper.getEndScreen((WatchNextResponseModel)response);
      Object airingTimes;
      if(message == null) {
         airingTimes = LiveAiringTimes.EMPTY;
      } else {
         // Seconds become Durations unchanged, e.g. startTimeSeconds 3600 and endTimeSeconds 7200
         // give PT1H and PT2H.
         Duration startTime = Objects.requireNonNull(Duration.ofSeconds(message.startTimeSeconds));
         Duration endTime = Objects.requireNonNull(Duration.ofSeconds(message.endTimeSeconds));
         airingTimes = new LiveAiringTimes(startTime, endTime);
      }

      return airingTimes;
   }
}
