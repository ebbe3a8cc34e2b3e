/*
 * Base observer for lens-container subscriptions: each Disposable delivered to onEvent is added to
 * the container's disposables set, so the container holds every subscription that this callback
 * receives.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;

public abstract class AbstractLensContainerCallback extends ObserverBase {
   public final HighlightLensContainer lensContainer;

   public AbstractLensContainerCallback(HighlightLensContainer container) {
      this.lensContainer = container;
   }

   @Override
   public final void onEvent(Disposable disposable) {
      this.lensContainer.disposables.add(disposable);
   }
}
