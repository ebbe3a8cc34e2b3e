/*
 * Performs the deferred disposal queued by OnesieVideoSession: it disposes the video data. Then,
 * even if that throws, it removes the ObjectTagRegistry tag added at queue time and runs the
 * optional callback.
 */
package unnamed;

public final class OnesieVideoDisposeTask implements Runnable {
   public final OnesieVideoSession videoTask;
   public final Runnable onDispose;

   public OnesieVideoDisposeTask(OnesieVideoSession videoTask, Runnable onDispose) {
      this.videoTask = videoTask;
      this.onDispose = onDispose;
   }

   @Override
   public final void run() {
      OnesieVideoSession videoTask = this.videoTask;
      Runnable onDispose = this.onDispose;

      try {
         videoTask.videoData.dispose();
      } finally {
         ObjectTagRegistry.removeTag(videoTask.videoData, videoTask.videoId);
         if (onDispose != null) {
            onDispose.run();
         }
      }
   }
}
