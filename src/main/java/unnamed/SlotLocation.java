/*
 * Immutable value that identifies an ad slot by its AdSlotType, an int position and an optional
 * feed id, with equality and hashing over all three. Equality accepts any SlotTypeInfo whose
 * accessors report the same components.
 */
package unnamed;

import j$.util.Optional;

public final class SlotLocation extends SlotTypeInfo {
    public final AdSlotType slotType;
    public final int slotPhysicalPosition;
    public final Optional feedId;

    /**
     * Only slotType is null-checked. A null feedId Optional is stored but can then make equals,
     * hashCode and toString throw NullPointerException.
     */
    public SlotLocation(AdSlotType slotType, int slotPhysicalPosition, Optional feedId) {
        if (slotType == null) {
            throw new NullPointerException("Null slotType");
        }
        this.slotType = slotType;
        this.slotPhysicalPosition = slotPhysicalPosition;
        this.feedId = feedId;
    }

    @Override
    public final int slotPhysicalPosition() {
        return this.slotPhysicalPosition;
    }

    @Override
    public final AdSlotType slotType() {
        return this.slotType;
    }

    @Override
    public final Optional feedId() {
        return this.feedId;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof SlotTypeInfo) {
                SlotTypeInfo other = (SlotTypeInfo) o;
                // Position compares by int value and feedId by Optional.equals, so an empty feed
                // matches only another empty one.
                if (this.slotType.equals(other.slotType()) && this.slotPhysicalPosition == other.slotPhysicalPosition() && this.feedId.equals(other.feedId())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        int hash = this.slotType.hashCode() ^ 1000003;
        Optional feed = this.feedId;
        // Each step XORs in one component and multiplies by 1000003, the same chaining the trigger
        // classes use, which keeps hashCode consistent with the three-field equals.
        return (hash * 1000003 ^ this.slotPhysicalPosition) * 1000003 ^ feed.hashCode();
    }

    public final String toString() {
        Optional feed = this.feedId;
        // The slot type prints as its name: AdSlotType's proto numbers appear nowhere in the tree.
        String slotTypeName = this.slotType.name();
        String feedName = feed.toString();
        return "SlotLocation{slotType=" + slotTypeName + ", slotPhysicalPosition=" + this.slotPhysicalPosition + ", feedId=" + feedName + "}";
    }
}
