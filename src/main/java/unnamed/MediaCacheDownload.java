/*
 * Holds one scheduled cache download: its dependencies, player response, streams, time window and
 * listener, plus state shared with its DownloadTask. The task is created in a field initializer
 * before the constructor assigns the other fields. This works because DownloadTask only stores the
 * reference until run. cancelled is atomic so other threads can set it while the task reads it
 * between streams.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaCacheDownload {
   public final DownloadListener listener;
   public final DownloaderDependencies components;
   public final PlayerResponseModel playerResponse;
   public final List formatStreams;
   public final long startMs;
   public final long durationMs;
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   public final Runnable task = new DownloadTask(this);
   public SegmentDownloader currentDownloader;

   public MediaCacheDownload(DownloaderDependencies components, PlayerResponseModel playerResponse, List formatStreams, long startMs, long durationMs, DownloadListener listener) {
      this.components = components;
      this.playerResponse = playerResponse;
      this.formatStreams = formatStreams;
      this.startMs = startMs;
      this.durationMs = durationMs;
      this.listener = listener;
   }

   /**
    * Synchronized write; DownloadTask sets it per stream and resets it to null afterwards.
    */
   public final synchronized void setCurrentDownloader(SegmentDownloader downloader) {
      this.currentDownloader = downloader;
   }
}
