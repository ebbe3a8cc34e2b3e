package unnamed;

import java.util.function.Predicate;

// Filter predicate applying mask 4 test
public final class Flag0x4Filter
    implements Predicate
{
    // test method overrides the predicate interface and applies the flag mask
    public boolean test(Object obj)
    {
        // Checks bitwise: (field & 0x4) != 0
        ItemRecord item = (ItemRecord) obj;
        // A non-ItemRecord argument fails at the cast with ClassCastException before the test.
        return (item.presenceBits & 4) != 0;
    }
}
