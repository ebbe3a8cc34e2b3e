/*
 * Immutable value holding a slot's entry, fulfillment and expiration trigger lists, which it
 * exposes through the AdBreakRollSource accessors. It provides value equality, a hash and a string
 * form over the three lists.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class SlotTriggersImpl extends AdBreakRollSource 
{
    public final ImmutableList entryTriggers;
    public final ImmutableList fulfillmentTriggers;
    public final ImmutableList expirationTriggers;

    /**
     * fulfillmentTriggers is checked before expirationTriggers, and each null throws an NPE naming
     * the field. entryTriggers is stored without a check.
     */
    public SlotTriggersImpl(ImmutableList entryTriggers, ImmutableList fulfillmentTriggers, ImmutableList expirationTriggers) 
    {
        this.entryTriggers = entryTriggers;
        if (fulfillmentTriggers != null) 
        {
            this.fulfillmentTriggers = fulfillmentTriggers;
            if (expirationTriggers != null) 
            {
                this.expirationTriggers = expirationTriggers;
                return;
            }
            throw new NullPointerException("Null expirationTriggers");
        }
        throw new NullPointerException("Null fulfillmentTriggers");
    }

    /**
     * Accessor mapping: preroll returns entry triggers, midroll returns expiration triggers and
     * postroll returns fulfillment triggers, and equals compares through the same pairings.
     */
    @Override
    public final ImmutableList getPrerollBreaks() 
    {
        return this.entryTriggers;
    }

    @Override
    public final ImmutableList getMidrollBreaks() 
    {
        return this.expirationTriggers;
    }

    @Override
    public final ImmutableList getPostrollBreaks() 
    {
        return this.fulfillmentTriggers;
    }

    @Override
    public final boolean equals(Object other) 
    {
        if (other == this) 
        {
            return true;
        }

        // Equality holds against any AdBreakRollSource whose accessors return equal lists, not
        // only against this class.
        if (other instanceof AdBreakRollSource) 
        {
            AdBreakRollSource otherAdBreakSource = (AdBreakRollSource) other;
            return Objects.equal(this.entryTriggers, otherAdBreakSource.getPrerollBreaks())
                && Objects.equal(this.fulfillmentTriggers, otherAdBreakSource.getPostrollBreaks())
                && Objects.equal(this.expirationTriggers, otherAdBreakSource.getMidrollBreaks());
        }
        return false;
    }

    @Override
    public final int hashCode() 
    {
        // Folds the three list hashes with multiplier 1000003, starting with entry triggers, then
        // fulfillment, then expiration.
        return (((this.entryTriggers.hashCode() ^ 1000003) * 1000003) ^ this.fulfillmentTriggers.hashCode()) * 1000003 ^ this.expirationTriggers.hashCode();
    }

    @Override
    public final String toString() 
    {
        return "SlotTriggers{entryTriggers=" + this.entryTriggers.toString() + ", fulfillmentTriggers=" + this.fulfillmentTriggers.toString() + ", expirationTriggers=" + this.expirationTriggers.toString() + "}";
    }
}
