/*
 * Builds a one-line text description of an ad slot: the slot type name, a space, then the payload
 * names of its entry, fulfillment and expiration triggers. Each trigger list goes through
 * appendNames, which closes it with ';'.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class AdLogFormatter {

    /**
     * Example: slot type X, entry triggers [A, B], none for fulfillment, expiration [C] gives "X
     * A,B;C;". The slot info must be a SlotLocation and each trigger an AdRenderable, or a cast
     * throws.
     */
    public static String describe(AbstractAdSlot adSlot) { 
        SlotLocation slotInfo = (SlotLocation) adSlot.getSlotInfo();
        StringBuilder sb = new StringBuilder(slotInfo.slotType.name());
        sb.append(' ');
        appendNames(sb, adSlot.getEntryTriggers());
        appendNames(sb, adSlot.getFulfillmentTriggers());
        appendNames(sb, adSlot.getExpirationTriggers());
        return sb.toString();
    }

    
    /**
     * Names are comma-separated, the last is followed by ';', and
     * an empty list adds nothing.
     */
    public static void appendNames(StringBuilder sb, List list) {
        for (int i = 0; i < list.size(); i++) {  
            sb.append(((AdRenderable) list.get(i)).getPayload().name());       
            if (i + 1 == list.size()) {             
                sb.append(';');
            } else {
                sb.append(',');
            }
        }
    }
}
