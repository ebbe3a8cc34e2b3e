/*
 * Passes scroll-limit and scroll-progress events unchanged to a platform ScrollFeedbackProvider.
 * The constructor creates that provider once for the given view, and every later callback reuses
 * it.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

final class ScrollFeedbackHandler implements ScrollFeedbackCallback {
   private final ScrollFeedbackProvider feedbackProvider;

   public ScrollFeedbackHandler(View view) {
      feedbackProvider = ScrollFeedbackProvider.createProvider(view);
   }

   @Override
   public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
      feedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
   }

   @Override
   public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
      feedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
   }
}
