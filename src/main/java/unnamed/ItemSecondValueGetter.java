package unnamed;

import java.util.function.ToIntFunction;

// ToIntFunction-derived getter for ItemRecord field 'secondValue'
// Overrides applyAsInt(Ljava/lang/Object;)I from ToIntFunction
public final class ItemSecondValueGetter
    implements ToIntFunction
{
    // Retrieves the 'secondValue' field of the ItemRecord instance
    public int applyAsInt(Object obj)
    {
        // A non-ItemRecord argument fails here with ClassCastException; a null argument fails on
        // field access.
        ItemRecord item = (ItemRecord) obj;
        return item.secondValue;
    }
}
