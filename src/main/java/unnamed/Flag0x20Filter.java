package unnamed;

import java.util.function.Predicate;

// Filter predicate applying mask 0x20 test
public final class Flag0x20Filter
    implements Predicate
{
    /**
     * Any non-ItemRecord argument throws ClassCastException; matches when presence bit 0x20 is
     * set.
     */
    public boolean test(Object obj)
    {
        ItemRecord item = (ItemRecord) obj;
        return (item.presenceBits & 0x20) != 0;
    }
}
