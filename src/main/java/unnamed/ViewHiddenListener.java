/*
 * Logs a hidden event for one visual element through the element builder's config each time its
 * view is hidden, passing no event data.
 */
package unnamed;

import android.view.View;

final class ViewHiddenListener implements HiddenCallback {
   final VisualElement visualElement;
   final YouTubeElementBuilder elementBuilder;

   public ViewHiddenListener(YouTubeElementBuilder elementBuilder, VisualElement visualElement) {
      this.elementBuilder = elementBuilder;
      this.visualElement = visualElement;
   }

   @Override
   public final void onViewHidden(View view) {
      elementBuilder.config.logHidden(visualElement, null);
   }
}
