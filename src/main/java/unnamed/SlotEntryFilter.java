/*
 * Stream predicate that keeps slot entries which are not excluded and whose slot type is outside
 * SlotTypes.slotTypes. WatchNextLayoutTask uses it to pick which watch next chips go into an
 * AdBreakSupplier. The combinators and, negate and or delegate to the j$ backport helpers.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SlotEntryFilter implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        SlotEntry entry = (SlotEntry) obj;
        ImmutableSet smlFulfilledSlotTypes = SlotTypes.slotTypes;
        SlotTypeInfo info = entry.slotTypeInfo;
        // A missing type info falls back to SlotTypeInfo.DEFAULT, and an unknown type number falls
        // back to SLOT_TYPE_UNSPECIFIED, so the set lookup never receives null. Whether such
        // entries pass depends on whether SLOT_TYPE_UNSPECIFIED is in the set.
        if (info == null) {
            info = SlotTypeInfo.DEFAULT;
        }
        AdSlotType slotType = AdSlotType.fromNumber(info.typeNumber);
        if (slotType == null) {
            slotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
        }
        return !smlFulfilledSlotTypes.contains(slotType) && !entry.isExcluded;
    }
}
