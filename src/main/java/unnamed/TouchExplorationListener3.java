/*
 * Platform touch-exploration listener that refreshes the owner's cached state and then broadcasts
 * it through a TouchExplorationConsumer.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener3 implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final ElementsView2 owner;

   public TouchExplorationListener3(ElementsView2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      ElementsView2 view = this.owner;
      // The boolean argument is ignored. The refresh must come first because the consumer reads
      // the cache, not the argument.
      view.touchExplorationCache.refresh();
      TouchExplorationConsumer consumer = new TouchExplorationConsumer(view);
      view.notifyListeners(consumer);
   }
}
