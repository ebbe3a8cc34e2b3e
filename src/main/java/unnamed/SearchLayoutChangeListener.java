/*
 * Waits for the first layout with a positive measured width, then unregisters itself, marks the
 * fragment suspended and starts any pending page load once.
 */
package unnamed;

import android.view.View;

final class SearchLayoutChangeListener implements View.OnLayoutChangeListener {
   final SearchFragment owner;

   public SearchLayoutChangeListener(SearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if(view.getMeasuredWidth() > 0) {
         // Removing itself first means later layouts never rerun this work.
         view.removeOnLayoutChangeListener(this);
         SearchFragment fragment = this.owner;
         fragment.suspended = true;
         ControllerHolder7 loader = fragment.pageLoader;
         if(loader != null) {
            BrowseResponseController controller = loader.controller.browseResponseController;
            if(controller != null) {
               controller.start();
            }

            // pageLoader is cleared even when its controller was null.
            fragment.pageLoader = null;
         }
      }

   }
}
