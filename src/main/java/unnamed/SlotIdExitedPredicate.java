/*
 * Matches registered trigger entries whose type is SLOT_ID_EXITED and whose payload slot ID equals
 * the slot ID given at construction.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SlotIdExitedPredicate implements Predicate {
   public final String slotId;

   public SlotIdExitedPredicate(String slotId) {
      this.slotId = slotId;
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
      // An unknown version resolves to TRIGGER_TYPE_UNSPECIFIED and so fails this check.
      if ((type == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : type) == AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED) {
         // When mode is not 8, the payload class's DEFAULT is compared instead.
         SlotIdExitedTrigger exited = trigger.mode == 8 ? (SlotIdExitedTrigger)trigger.payload : SlotIdExitedTrigger.DEFAULT;
         String slotId = this.slotId;
         // TextUtils.equals compares contents and treats two nulls as equal.
         if (TextUtils.equals(exited.slotId, slotId)) {
            return true;
         }
      }

      return false;
   }
}
