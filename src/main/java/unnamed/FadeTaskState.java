/*
 * Litho state container for the fade task; applyStateUpdate changes state by update type, where
 * type 0 replaces initCounter with a new AtomicInteger and type 1 increments count.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicInteger;

final class FadeTaskState extends StateContainer {
   /**
    * Starts at 0 and is raised by one on each type-1 update.
    */
   @Comparable(
      type = 3
   )
   int count = 0;
   @Comparable(
      type = 13
   )
   ConversionModifier rootHost;
   @Comparable(
      type = 13
   )
   ScrollEdgeController fadeController;
   @Comparable(
      type = 13
   )
   ContentHeightTracker delegate;
   @Comparable(
      type = 13
   )
   AtomicInteger activeCount;
   /**
    * Replaced, not mutated, on each type-0 update.
    */
   @Comparable(
      type = 13
   )
   AtomicInteger initCounter;

   public FadeTaskState() {
   }

   @Override
   public final void applyStateUpdate(StateContainer.StateUpdate message) {
      Object[] payload = message.params;
      int type = message.type;
      // Any type other than 0 or 1 leaves the state unchanged.
      if (type != 0) {
         if (type != 1) {
            return;
         }

         int current = this.count;
         Integer.valueOf(current).getClass();
         int next = current + 1;
         Integer.valueOf(next).getClass();
         this.count = next;
      } else {
         // payload[0] must be an Integer; a null there throws NullPointerException when it is
         // unboxed.
         int initialValue = (Integer) payload[0];
         this.initCounter = new AtomicInteger(initialValue);
      }

   }

   public FadeTaskState(int variant) {
      super();
   }
}
