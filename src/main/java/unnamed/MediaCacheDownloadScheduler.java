/*
 * Turns a player response into a background cache download. It picks formats through the
 * FormatSelector, keeps at most the first video stream and the best stream, wraps them in a
 * MediaCacheDownload and hands its task to the executor. A null return means nothing was
 * scheduled.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MediaCacheDownloadScheduler {
   private final DownloaderDependencies components;
   private final FormatSelector formatSelector;
   private final Executor executor;

   public MediaCacheDownloadScheduler(DownloaderDependencies components, FormatSelector formatSelector, Executor executor) {
      // The getClass calls reject nulls here regardless of any debug flag.
      components.getClass();
      this.components = components;
      formatSelector.getClass();
      this.formatSelector = formatSelector;
      executor.getClass();
      this.executor = executor;
   }

   public final MediaCacheDownload startDownload(PlayerResponseModel playerResponse, long startTimeMs, long durationMs, DownloadListener listener) {
      MediaCacheDownload progress = null;
      if(playerResponse.getStreamingData() != null) {
         switch(playerResponse.getStreamingData().streamType) {
         // For these stream types, and for null streaming data, nothing is scheduled.
         case 8:
         case 9:
         case 10:
            break;
         default:
            // A non-positive duration returns null without calling the listener, as do null
            // streaming data and the listed stream types.
            if(durationMs <= 0L) {
               break;
            }

            ArrayList fullSegments = new ArrayList(2);

            try {
               VideoStreamingData streamingData = playerResponse.getStreamingData();
               PlayerConfigModel playerConfig = playerResponse.getPlayerConfig();
               StreamingConfig streamingConfig = playerResponse.getPlayerConfig().b.g;
               // When that nested config is null, the default instance's restrictFormats is passed
               // instead.
               FormatSelectionResult formatSelection = this.formatSelector.selectFormats(streamingData, playerConfig, (streamingConfig == null ? StreamingConfig.DEFAULT_INSTANCE : streamingConfig).restrictFormats);
               if(formatSelection.videoStreams.length > 0) {
                  FormatStreamModel stream = formatSelection.videoStreams[0];
                  // Each candidate is dropped when FormatFlags.isExcluded accepts its e value; a
                  // kept video stream comes first in the list.
                  if(!FormatFlags.isExcluded(stream.e)) {
                     fullSegments.add(stream);
                  }
               }

               if(formatSelection.bestStream != null && !FormatFlags.isExcluded(formatSelection.bestStream.e)) {
                  fullSegments.add(formatSelection.bestStream);
               }
            } catch (FormatSelectionException e) {
               // Nothing is added when no formats can be selected.
            }

            if(!fullSegments.isEmpty()) {
               if(fullSegments.isEmpty()) {
                  throw new IllegalArgumentException();
               }

               progress = new MediaCacheDownload(this.components, playerResponse, fullSegments, startTimeMs, durationMs, listener);
               this.executor.execute(progress.task);
            } else {
               // Only this path reports onSkipped directly; a scheduled job reports through its
               // task.
               listener.onSkipped();
            }
         }
      }

      return progress;
   }
}
