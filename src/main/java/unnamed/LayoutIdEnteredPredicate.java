/*
 * Tests whether a registered trigger entry fires when a layout is entered in a slot. A
 * LAYOUT_ID_ENTERED trigger matches when its layout ID equals the constructor's layoutId. An
 * ON_DIFFERENT_LAYOUT_ID_ENTERED trigger matches when the slot type and layout type equal the
 * trigger's expected ones and layoutId differs from the trigger's.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LayoutIdEnteredPredicate implements Predicate {
   /**
    * ID of the entered layout, compared against trigger payloads. The layout field supplies only
    * the layout type.
    */
   public final String layoutId;
   public final AbstractAdSlot slot;
   public final AdLayout layout;

   public LayoutIdEnteredPredicate(String layoutId, AbstractAdSlot slot, AdLayout layout) {
      this.layoutId = layoutId;
      this.slot = slot;
      this.layout = layout;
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
      String layoutId = this.layoutId;
      boolean matched = true;
      // This branch is skipped when the type is LAYOUT_ID_ENTERED and the IDs match, leaving
      // matched true.
      if (resolvedType != AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED
            || !TextUtils.equals(layoutId, (trigger.mode == 18 ? (LayoutIdEnteredTrigger)trigger.payload : LayoutIdEnteredTrigger.DEFAULT).layoutId)) {
         AdTriggerType differentType = AdTriggerType.forNumber(trigger.version);
         if ((differentType == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : differentType) == AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED) {
            AdSlotType slotType = ((SlotLocation)this.slot.getSlotInfo()).slotType;
            AdSlotType expectedSlotType = AdSlotType.forNumber((trigger.mode == 27 ? (OnDifferentLayoutIdEnteredTrigger)trigger.payload : OnDifferentLayoutIdEnteredTrigger.DEFAULT).slotTypeValue);
            // Unknown slot or layout type numbers in the payload resolve to the UNSPECIFIED value
            // before comparison. They therefore match only a slot or layout whose type is
            // UNSPECIFIED.
            if (slotType == (expectedSlotType == null ? AdSlotType.SLOT_TYPE_UNSPECIFIED : expectedSlotType)) {
               LayoutType layoutType = this.layout.getLayoutType();
               int mode = trigger.mode;
               LayoutType expectedLayoutType = LayoutType.forNumber((mode == 27 ? (OnDifferentLayoutIdEnteredTrigger)trigger.payload : OnDifferentLayoutIdEnteredTrigger.DEFAULT).layoutTypeValue);
               // Example: the trigger expects a player-bytes slot, a media layout and layout ID a.
               // Entering b gives true, and entering a gives false.
               if (layoutType == (expectedLayoutType == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : expectedLayoutType)
                     && !TextUtils.equals(layoutId, (mode == 27 ? (OnDifferentLayoutIdEnteredTrigger)trigger.payload : OnDifferentLayoutIdEnteredTrigger.DEFAULT).layoutId)) {
                  return matched;
               }
            }
         }

         matched = false;
      }

      return matched;
   }
}
