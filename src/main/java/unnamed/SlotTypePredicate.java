/*
 * Decides whether an ad item should be removed from an ad break response; filterAdBreak uses it to
 * test whether any item needs removing before it rebuilds the response.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

/** Matches ad items whose slot type is in {@link SlotTypes#slotTypes} or that are flagged. */
public final class SlotTypePredicate implements java.util.function.Predicate {

  @Override
  public boolean test(Object o) {
    AdItemProto item = (AdItemProto) o;
    SlotTypeSet slotTypes = SlotTypes.slotTypes;
    SlotTypeDescriptor adSlotDescriptor = item.slotDescriptor;

    if (adSlotDescriptor == null) {
      adSlotDescriptor = SlotTypeDescriptor.DEFAULT_INSTANCE;
    }
    // A missing descriptor and an unknown slot type number both count as SLOT_TYPE_UNSPECIFIED,
    // which is then looked up in SlotTypes.slotTypes like any other type.
    AdSlotType slotType =
        AdSlotType.forNumber(adSlotDescriptor.slotType);
    if (slotType == null) {
      slotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
    }
    if (slotTypes.contains(slotType)) {
      return true;
    }
    return item.filterOut;
  }

  public java.util.function.Predicate and(java.util.function.Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public java.util.function.Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public java.util.function.Predicate or(java.util.function.Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }
}
