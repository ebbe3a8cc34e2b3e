/*
 * Matches registered trigger entries whose type is SLOT_ID_ENTERED and whose payload slot ID
 * equals the slot ID given at construction.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SlotIdEnteredPredicate implements Predicate {
   public final String slotId;

   public SlotIdEnteredPredicate(String slotId) {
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
      if ((type == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : type) == AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED) {
         // When mode is not 3, the payload class's DEFAULT is compared instead.
         SlotIdEnteredTrigger entered = trigger.mode == 3 ? (SlotIdEnteredTrigger)trigger.payload : SlotIdEnteredTrigger.DEFAULT;
         String slotId = this.slotId;
         // TextUtils.equals compares contents and treats two nulls as equal.
         if (TextUtils.equals(entered.slotId, slotId)) {
            return true;
         }
      }

      return false;
   }
}
