/*
 * Fixed immutable set of three ad slot types, shared as a public constant for membership checks.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class SlotTypes {

    public static final ImmutableSet slotTypes = ImmutableSet.of(
            AdSlotType.SLOT_TYPE_MINI_APP_IN_PLAYER,
            AdSlotType.SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY,
            AdSlotType.SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION);
}
