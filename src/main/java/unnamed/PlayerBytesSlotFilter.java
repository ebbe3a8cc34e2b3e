/*
 * Predicate over ad slot renderers that accepts only those whose slot data names
 * SLOT_TYPE_PLAYER_BYTES; and, negate and or delegate to the j$ Predicate defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PlayerBytesSlotFilter implements Predicate {
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // An argument that is not an AdSlotRenderer throws ClassCastException.
        AdSlotData slotConfig = ((AdSlotRenderer) o).slotData;
        // Missing slot data is read as the default instance, and a number for which forNumber
        // returns null maps to SLOT_TYPE_UNSPECIFIED, so both cases are rejected.
        AdSlotType slotType = AdSlotType.forNumber((slotConfig == null ? AdSlotData.defaultInstance : slotConfig).slotType);
        return (slotType == null ? AdSlotType.SLOT_TYPE_UNSPECIFIED : slotType) == AdSlotType.SLOT_TYPE_PLAYER_BYTES;
    }
}
