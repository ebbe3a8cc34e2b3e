/*
 * Keeps ItemRecords whose presenceBits has bit 0x10 set.
 */
package unnamed;

import java.util.function.Predicate;

// Filter predicate applying mask 16 test
public final class Flag0x10Filter
    implements Predicate
{
    public boolean test(Object obj)
    {
        ItemRecord item = (ItemRecord) obj;
        // For example, 0x30 passes and 0x0F fails.
        return (item.presenceBits & 0x10) != 0;
    }
}
