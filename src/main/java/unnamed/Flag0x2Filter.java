/*
 * Keeps ItemRecords whose presenceBits has bit 2 set.
 */
package unnamed;

import java.util.function.Predicate;

// Filter predicate applying mask 2 test
public final class Flag0x2Filter
    implements Predicate
{
    public boolean test(Object obj)
    {
        ItemRecord item = (ItemRecord) obj;
        // 0x03 passes; 0x05 fails.
        return (item.presenceBits & 2) != 0;
    }
}
