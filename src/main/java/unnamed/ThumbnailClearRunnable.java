/*
 * Runs on the main thread as a ThumbnailState's updateRunnable. It hands the extracted color to
 * the item's progress listener, then detaches the state from its view and holder.
 */
package unnamed;

import android.widget.ImageView;

final class ThumbnailClearRunnable implements Runnable {
  final ThumbnailState state;

  public ThumbnailClearRunnable(ThumbnailState state) {
    this.state = state;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ThumbnailState thumbnailState = this.state;
    ImageView imageView = thumbnailState.imageView;
    if (imageView != null) {
      ResultHolder5 pageController = thumbnailState.holder;
      if (pageController != null) {
        int i = thumbnailState.color;
        ControllerRef result = pageController.result;
        if (result != null) {
          ProgressListener progressListener =
              result.controller.actionListener;
          if (progressListener != null) {
            // The view is matched by identity: the thumbnail view gets setProgress(color), and the
            // avatar view gets onProgressError(color).
            if (imageView == result.controller.thumbnailView) {
              progressListener.setProgress(
                  i
              );
            } else if (imageView == result.controller.avatarView) {
              progressListener.onProgressError(
                  i
              );
            }
          }
        }
      }
    }
    // Removing pending posts and nulling the view and holder means a later run of this runnable
    // notifies nothing.
    ThumbnailState.mainHandler.removeCallbacks(thumbnailState.updateRunnable);
    this.state.imageView = null;
    this.state.holder = null;
  }
}
