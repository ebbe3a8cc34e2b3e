/*
 * Maps the platform's float contrast value to a two-step level and broadcasts it to the owner's
 * callbacks through a ContrastConsumer.
 */
package unnamed;

import android.app.UiModeManager;

public final class ContrastListener2 implements UiModeManager.ContrastChangeListener {
   public final ElementsView2 owner;

   public ContrastListener2(ElementsView2 owner) {
      super();
      this.owner = owner;
   }

   public final void onContrastChanged(float contrast) {
      int level;
      // Values from 0.33333334 upward become 2 and anything lower becomes 1. For example, 0.5
      // gives 2 and 0.0 gives 1.
      if (contrast >= 0.33333334F) {
         level = 2;
      } else {
         level = 1;
      }

      ContrastConsumer consumer = new ContrastConsumer(level);
      this.owner.notifyListeners(consumer);
   }
}
