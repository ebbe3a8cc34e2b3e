/*
 * Performs the deferred disposal queued by OnesieSelectorController: it unselects and disposes the
 * video on the response selector. Then, even if that throws, it removes the tag added when
 * disposal was queued and runs the optional callback.
 */
package unnamed;

public final class OnesieDisposeTask implements Runnable {
   public final OnesieSelectorController selection;
   public final Runnable onDispose;

   public OnesieDisposeTask(OnesieSelectorController selection, Runnable onDispose) {
      this.selection = selection;
      this.onDispose = onDispose;
   }

   @Override
   public final void run() {
      OnesieSelectorController selection = this.selection;
      Runnable onDispose = this.onDispose;

      try {
         selection.responseSelector.unselectForPlaybackAndDispose(selection.videoId);
      } finally {
         ObjectTagRegistry.removeTag(selection.responseSelector, selection.videoId);
         if (onDispose != null) {
            onDispose.run();
         }
      }
   }
}
