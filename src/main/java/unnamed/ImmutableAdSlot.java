/*
 * An immutable ad slot whose constructor rejects a null slot id and null trigger lists, and whose
 * getters return its fields under the AbstractAdSlot method names. equals accepts any
 * AbstractAdSlot and reads the other side only through those getters; hashCode folds every field
 * into a running int with the multiplier 1000003, reaching into SlotLocation and ClientMetadata
 * for the slot type and layout.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import j$.util.Objects;
import j$.util.Optional;

public final class ImmutableAdSlot extends AbstractAdSlot {
    public final String slotId;
    private final SlotTypeInfo slotType;
    private final int slotIndex;
    private final ImmutableList slotEntryTriggers;
    private final ImmutableList slotFulfillmentTriggers;
    private final ImmutableList slotExpirationTriggers;
    private final ValueGetterMap slotLayout;
    private final Optional slotStartTime;
    private final Optional slotEndTime;
    private final boolean slotSkippable;
    private final Optional slotLayoutId;
    private final ImmutableList slotExpirationServerTriggers;

    public ImmutableAdSlot(String newSlotId, SlotTypeInfo newSlotType, int newSlotIndex, ImmutableList newSlotEntryTriggers, ImmutableList newSlotFulfillmentTriggers, ImmutableList newSlotExpirationTriggers, ValueGetterMap newSlotLayout, Optional newSlotStartTime, Optional newSlotEndTime, boolean newSlotSkippable, Optional newSlotLayoutId, ImmutableList newSlotExpirationServerTriggers) {
        // The checks run in argument order, so a null slotId throws before any later argument is
        // checked; slotType, slotLayout and the three Optionals are not checked, yet equals and
        // hashCode dereference them, so they must be non-null for those to work.
        if (newSlotId == null) {
            throw new NullPointerException("Null slotId");
        } else {
            this.slotId = newSlotId;
            this.slotType = newSlotType;
            this.slotIndex = newSlotIndex;
            if (newSlotEntryTriggers == null) {
                throw new NullPointerException("Null slotEntryTriggers");
            } else {
                this.slotEntryTriggers = newSlotEntryTriggers;
                if (newSlotFulfillmentTriggers == null) {
                    throw new NullPointerException("Null slotFulfillmentTriggers");
                } else {
                    this.slotFulfillmentTriggers = newSlotFulfillmentTriggers;
                    if (newSlotExpirationTriggers == null) {
                        throw new NullPointerException("Null slotExpirationTriggers");
                    } else {
                        this.slotExpirationTriggers = newSlotExpirationTriggers;
                        this.slotLayout = newSlotLayout;
                        this.slotStartTime = newSlotStartTime;
                        this.slotEndTime = newSlotEndTime;
                        this.slotSkippable = newSlotSkippable;
                        this.slotLayoutId = newSlotLayoutId;
                        if (newSlotExpirationServerTriggers == null) {
                            throw new NullPointerException("Null slotExpirationServerTriggers");
                        } else {
                            this.slotExpirationServerTriggers = newSlotExpirationServerTriggers;
                        }
                    }
                }
            }
        }
    }

    /**
     * The interface's layer is this slot's index.
     */
    @Override
    public final int getManagerLayer() {
        return this.slotIndex;
    }

    /**
     * Client metadata is the stored slotLayout.
     */
    @Override
    public final ValueGetterMap getClientMetadata() {
        return this.slotLayout;
    }

    @Override
    public final SlotTypeInfo getSlotInfo() {
        return this.slotType;
    }

    @Override
    public final ImmutableList getEntryTriggers() {
        return this.slotEntryTriggers;
    }

    @Override
    public final ImmutableList getExpirationServerTriggers() {
        return this.slotExpirationServerTriggers;
    }

    @Override
    public final ImmutableList getExpirationTriggers() {
        return this.slotExpirationTriggers;
    }

    @Override
    public final ImmutableList getFulfillmentTriggers() {
        return this.slotFulfillmentTriggers;
    }

    /**
     * Logging data is the value passed as newSlotStartTime.
     */
    @Override
    public final Optional getAdSlotLoggingData() {
        return this.slotStartTime;
    }

    /**
     * The fulfilled layout is the value passed as newSlotEndTime.
     */
    @Override
    public final Optional getFulfilledLayout() {
        return this.slotEndTime;
    }

    /**
     * The entry server trigger is the value passed as newSlotLayoutId.
     */
    @Override
    public final Optional getEntryServerTrigger() {
        return this.slotLayoutId;
    }

    @Override
    public final String getSlotId() {
        return this.slotId;
    }

    /**
     * Reports the slotSkippable flag.
     */
    @Override
    public final boolean isV2Enabled() {
        return this.slotSkippable;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same object is equal at once; anything that is not an AbstractAdSlot, null included,
        // is unequal.
        if (other != this) {
            if (other instanceof AbstractAdSlot) {
                // Because the other slot is read through its getters, this slot can equal a
                // different AbstractAdSlot subclass that holds the same values.
                AbstractAdSlot that = (AbstractAdSlot) other;
                // Trigger lists are compared element by element through Iterables.elementsEqual.
                // The Optionals compare by their contents.
                if (this.slotId.equals(that.getSlotId()) && this.slotType.equals(that.getSlotInfo()) && this.slotIndex == that.getManagerLayer() && Iterables.elementsEqual(this.slotEntryTriggers, that.getEntryTriggers()) && Iterables.elementsEqual(this.slotFulfillmentTriggers, that.getFulfillmentTriggers()) && Iterables.elementsEqual(this.slotExpirationTriggers, that.getExpirationTriggers()) && this.slotLayout.equals(that.getClientMetadata()) && this.slotStartTime.equals(that.getAdSlotLoggingData()) && this.slotEndTime.equals(that.getFulfilledLayout()) && this.slotSkippable == that.isV2Enabled() && this.slotLayoutId.equals(that.getEntryServerTrigger()) && Iterables.elementsEqual(this.slotExpirationServerTriggers, that.getExpirationServerTriggers())) {
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int slotIdHash = this.slotId.hashCode();
        // hashCode needs slotType to be a SlotLocation; any other SlotTypeInfo throws
        // ClassCastException at this cast.
        SlotLocation slotType2 = (SlotLocation)this.slotType;

        // The slot type's hash is built from its own fields: the hash of its slotType, then
        // slotPhysicalPosition, each step XORing a value and multiplying by 1000003; the feedId
        // hash is XORed in together with this head at the step that mixes the slot type into the
        // total.
        int locationHead = ((slotType2.slotType.hashCode() ^ 1000003) * 1000003 ^ slotType2.slotPhysicalPosition) * 1000003;
        int feedIdHash = slotType2.feedId.hashCode();

        // The layout adds Objects.hash of the ClientMetadata getterMap, so slotLayout must be a
        // ClientMetadata; the boolean adds 1231 when true and 1237 when false. Each other term is
        // XORed into the running value, which is then multiplied by 1000003, with int overflow
        // wrapping.
        return (((((((((((slotIdHash ^ 1000003) * 1000003 ^ locationHead ^ feedIdHash) * 1000003 ^ this.slotIndex) * 1000003 ^ this.slotEntryTriggers.hashCode()) * 1000003 ^ this.slotFulfillmentTriggers.hashCode()) * 1000003 ^ this.slotExpirationTriggers.hashCode()) * 1000003 ^ Objects.hash(((ClientMetadata)this.slotLayout).getterMap)) * 1000003 ^ this.slotStartTime.hashCode()) * 1000003 ^ this.slotEndTime.hashCode()) * 1000003 ^ (true != this.slotSkippable ? 1237 : 1231)) * 1000003 ^ this.slotLayoutId.hashCode()) * 1000003 ^ this.slotExpirationServerTriggers.hashCode();
    }
}
