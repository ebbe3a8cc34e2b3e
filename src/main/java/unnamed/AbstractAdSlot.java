/*
 * Describes an ad slot through abstract accessors for its id, location, manager layer, triggers,
 * client metadata, fulfilled layout and logging data, all supplied by subclasses. The two final
 * methods only read those accessors: matchesSlotType tests the slot against a wanted type and
 * required metadata keys, and toString renders every accessor into one log line. Both cast
 * getSlotInfo to SlotLocation, so they need a subclass whose slot info is one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;

public abstract class AbstractAdSlot {

    public abstract String getSlotId();

    public abstract SlotTypeInfo getSlotInfo();

    public abstract int getManagerLayer();

    public abstract ImmutableList getEntryTriggers();

    public abstract Optional getEntryServerTrigger();

    public abstract ImmutableList getFulfillmentTriggers();

    public abstract ImmutableList getExpirationTriggers();

    public abstract ImmutableList getExpirationServerTriggers();

    public abstract ValueGetterMap getClientMetadata();

    public abstract Optional getFulfilledLayout();

    public abstract boolean isV2Enabled();

    public abstract Optional getAdSlotLoggingData();

    /**
     * True only when the slot type matches and every class in requiredMetadata is a key of the
     * client metadata. An empty list needs only the type to match. getSlotInfo must return a
     * SlotLocation, or the cast throws ClassCastException.
     */
    public final boolean matchesSlotType(AdSlotType slotType, List requiredMetadata) {
        // The type check runs first and && short-circuits, so the metadata stream is walked only
        // when the type matches; allMatch stops at the first class that is not a key.
        return slotType == ((SlotLocation) getSlotInfo()).slotType
                && Collection$_EL.stream(requiredMetadata).allMatch(new ContainsClassPredicate(this));
    }

    @Override
    public final String toString() {
        // Calls every accessor once and getSlotInfo twice, so an accessor that computes or throws
        // affects logging; lists and Optionals print through their own toString.
        return "Slot[slotType="
                + ((SlotLocation) getSlotInfo()).slotType.name()
                + ", "
                + "slotPhysicalPosition="
                + ((SlotLocation) getSlotInfo()).slotPhysicalPosition
                + ", "
                + "managerLayer="
                + getManagerLayer()
                + ", "
                + "slotEntryTriggers="
                + getEntryTriggers()
                + ", "
                + "slotEntryServerTrigger="
                + getEntryServerTrigger()
                + ", "
                + "slotFulfillmentTriggers="
                + getFulfillmentTriggers()
                + ", "
                + "slotExpirationTriggers="
                + getExpirationTriggers()
                + ", "
                + "slotExpirationServerTriggers="
                + getExpirationServerTriggers()
                + ", "
                + "clientMetadata="
                + getClientMetadata()
                + ", "
                + "fulfilledLayout="
                + getFulfilledLayout()
                + ", "
                + "isV2Enabled="
                + isV2Enabled()
                + ", "
                + "adSlotLoggingData="
                + getAdSlotLoggingData()
                + "]";
    }
}
