/*
 * Tests whether an ON_NEXT_SLOT_ENTER_REQUESTED trigger registered for another slot applies to the
 * slot being entered. The slot IDs must differ, and this slot's type must appear in the trigger's
 * slot type list.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.Iterator;
import java.util.function.Predicate;

public final class OnNextSlotEnterRequestedPredicate implements Predicate {
   public final AbstractAdSlot slot;

   public OnNextSlotEnterRequestedPredicate(AbstractAdSlot slot) {
      this.slot = slot;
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
      TriggerEntry entry = (TriggerEntry)o;
      MainMessage trigger = entry.trigger;
      AdTriggerType type = AdTriggerType.forNumber(trigger.version);
      AdTriggerType resolvedType = type == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : type;
      boolean matched = false;
      if (resolvedType == AdTriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED) {
         AbstractAdSlot slot = this.slot;
         // An entry registered for the same slot ID never matches, even if its type list includes
         // this slot's type.
         if (!TextUtils.equals(slot.getSlotId(), entry.slot.getSlotId())) {
            AdSlotType slotType = ((SlotLocation)slot.getSlotInfo()).slotType;
            SlotTypeSet slotTypes = trigger.mode == 30 ? (SlotTypeSet)trigger.payload : SlotTypeSet.DEFAULT_INSTANCE;
            // Raw type values are converted through VALUE_CONVERTER. When mode is not 30, the
            // DEFAULT_INSTANCE list is used.
            Iterator iterator = new EnumList(slotTypes.types, SlotTypeSet.VALUE_CONVERTER).iterator();

            // Scans until it finds an equal type. A list that runs out, or is empty, returns
            // false.
            do {
               if (!iterator.hasNext()) {
                  return matched;
               }
            } while (slotType != (AdSlotType)iterator.next());

            matched = true;
         }
      }

      return matched;
   }
}
