/*
 * Keeps ItemRecords whose presenceBits has bit 8 set.
 */
package unnamed;

import java.util.function.Predicate;

// Filter predicate applying mask 8 test
public final class Flag0x8Filter
    implements Predicate
{
    public boolean test(Object obj)
    {
        // Casting the raw argument throws ClassCastException for non-ItemRecord objects.
        ItemRecord item = (ItemRecord) obj;
        return (item.presenceBits & 8) != 0;
    }
}
