/*
 * Observer that turns a visibility Optional into the container's isSelected flag and then runs
 * onComplete, so the follow-up code sees the new value. An empty Optional counts as false.
 * onEvent, inherited, registers the subscription with the container.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;

import j$.util.Optional;

public final class LensVisibilityCallback extends AbstractLensContainerCallback {
   final HighlightLensContainer container;
   final Runnable onComplete;

   public LensVisibilityCallback(HighlightLensContainer container, Runnable onComplete) {
      super(container);
      this.onComplete = onComplete;
      this.container = container;
   }

   @Override
   public final void onNext(Object visible) {
      // The value is assumed to be an Optional of Boolean; any other type fails the cast.
      boolean selected = ((Boolean)((Optional)visible).orElse(false)).booleanValue();
      this.container.isSelected = selected;
      this.onComplete.run();
   }
}
