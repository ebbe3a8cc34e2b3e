package unnamed;

import java.util.function.ToIntFunction;

// ToIntFunction returning the fourthValue field of an ItemRecord
public final class ItemFourthValueGetter
    implements ToIntFunction
{
    /**
     * The cast fails with ClassCastException for anything but an ItemRecord.
     */
    public int applyAsInt(Object obj)
    {
        ItemRecord item = (ItemRecord) obj;
        return item.fourthValue;
    }
}
