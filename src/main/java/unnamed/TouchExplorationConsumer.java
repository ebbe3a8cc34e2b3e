/*
 * Reports the owner's cached touch-exploration state to each callback. The value is read from the
 * cache when accept runs.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TouchExplorationConsumer implements Consumer {
   public final ElementsView2 owner;

   public TouchExplorationConsumer(ElementsView2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void accept(Object object) {
      ElementCallback2 callback = (ElementCallback2) object;
      ElementsView2 view = this.owner;
      // TouchExplorationListener3 refreshes this cache before broadcasting, so each callback sees
      // the state after the latest platform change.
      Boolean touchExplorationCache = view.touchExplorationCache.isEnabled();
      callback.onTouchExplorationChanged(touchExplorationCache);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
