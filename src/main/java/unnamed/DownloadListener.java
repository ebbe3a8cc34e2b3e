/*
 * Callbacks and a go-ahead check that DownloadTask uses over one job's life, on top of progress
 * reports.
 */
package unnamed;

public interface DownloadListener extends DownloadProgressListener {
   boolean shouldDownload();

   void onStarted();

   void onCompleted();

   void onCancelled();

   void onSegmentStarted();

   void onSkipped();
}
