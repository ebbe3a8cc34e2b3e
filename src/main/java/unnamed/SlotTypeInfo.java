/*
 * Describes an ad slot by its type, an optional feed id and its physical position.
 */
package unnamed;

import j$.util.Optional;

public abstract class SlotTypeInfo {

    public abstract AdSlotType slotType();

    public abstract Optional feedId();

    public abstract int slotPhysicalPosition();
}
