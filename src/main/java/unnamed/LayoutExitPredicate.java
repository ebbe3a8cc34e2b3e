/*
 * Tests whether a registered trigger entry fires when a layout exits. A LAYOUT_ID_EXITED trigger
 * matches by layout ID alone, while a LAYOUT_EXITED_FOR_REASON trigger must match both the exiting
 * layout's ID and the exit reason. A reason match with a positive delay does not match right away.
 * It schedules a DelayedTrigger through the adapter's scheduledFutures map instead, so test
 * changes shared adapter state.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Map$_EL;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LayoutExitPredicate implements Predicate {
   public final SlotLayoutTriggerAdapter adapter;
   public final String layoutId;
   public final AdLayout layout;
   /**
    * Exit reason index that test compares against the trigger's mapped reason.
    */
   public final int exitReason;

   public LayoutExitPredicate(SlotLayoutTriggerAdapter adapter, String layoutId, AdLayout layout, int exitReason) {
      this.adapter = adapter;
      this.layoutId = layoutId;
      this.layout = layout;
      this.exitReason = exitReason;
   }

   public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(Object o) {
      MainMessage trigger = ((TriggerEntry)o).trigger;
      AdTriggerType type = AdTriggerType.forNumber(trigger.version);
      AdTriggerType resolvedType = type == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : type;
      boolean matched = true;
      if (resolvedType == AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED) {
         LayoutIdExitedTrigger idExited = trigger.mode == 28 ? (LayoutIdExitedTrigger)trigger.payload : LayoutIdExitedTrigger.DEFAULT;
         // A LAYOUT_ID_EXITED trigger with a different ID falls through, fails the type check
         // below, and returns false.
         if (TextUtils.equals(this.layoutId, idExited.layoutId)) {
            return matched;
         }
      }

      AdTriggerType reasonType = AdTriggerType.forNumber(trigger.version);
      if ((reasonType == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : reasonType) == AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON
            && TextUtils.equals(this.layout.getLayoutId(), (trigger.mode == 14 ? (LayoutExitedTrigger)trigger.payload : LayoutExitedTrigger.DEFAULT).layoutId)) {
         int mode = trigger.mode;
         int reason = ExitReasonNormalizer.normalize((mode == 14 ? (LayoutExitedTrigger)trigger.payload : LayoutExitedTrigger.DEFAULT).exitReason);
         // A normalized reason of 0 is treated as 1, which after the decrement below lands on the
         // default case and throws.
         if (reason == 0) {
            reason = 1;
         }

         // Map the trigger's exit reason onto the index compared with this.exitReason.
         int mappedReason;
         // Decrements first, so normalized values 2 to 8 become 1 to 7 and map to indexes 0 to 6.
         // For example, normalized 5 becomes 4 and maps to 3. Any value below 2 or above 8 throws
         // IllegalArgumentException.
         switch (--reason) {
            case 1:
               mappedReason = 0;
               break;
            case 2:
               mappedReason = 1;
               break;
            case 3:
               mappedReason = 2;
               break;
            case 4:
               mappedReason = 3;
               break;
            case 5:
               mappedReason = 4;
               break;
            case 6:
               mappedReason = 5;
               break;
            case 7:
               mappedReason = 6;
               break;
            default:
               throw new IllegalArgumentException(StringConcat.concatInt(reason, "Unrecognized layout exit reason: "));
         }

         if (mappedReason == this.exitReason) {
            LayoutExitedTrigger exited = mode == 14 ? (LayoutExitedTrigger)trigger.payload : LayoutExitedTrigger.DEFAULT;
            // A delay of zero or less matches at once.
            if (exited.delayMillis <= 0) {
               return matched;
            }

            // Delayed exits are scheduled once per trigger label instead of matching now.
            LayoutExitedTrigger delayedExit = mode == 14 ? (LayoutExitedTrigger)trigger.payload : LayoutExitedTrigger.DEFAULT;
            SlotLayoutTriggerAdapter adapter = this.adapter;
            int delayMillis = delayedExit.delayMillis;
            String label = trigger.label;
            DelayedTrigger delayedTrigger = new DelayedTrigger(adapter, trigger, delayMillis);
            // computeIfAbsent schedules only when the label has no entry yet, so repeated exits
            // with the same label keep the first scheduled future. The predicate then returns
            // false.
            Map$_EL.computeIfAbsent(adapter.scheduledFutures, label, delayedTrigger);
         }
      }

      return false;
   }
}
