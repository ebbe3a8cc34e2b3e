/*
 * Combines an Integer and a Boolean into an Integer, returning the Integer when toggleSource
 * reports a tablet layout and 0 otherwise. Example: (5, true) gives 5 on a tablet layout and 0
 * elsewhere.
 */
package unnamed;

public final class ToggleValueCombiner
    implements bvlt
{

    public ToggleValueCombiner(PanelController3 pt)
    {
        toggleSource = pt;
    }

    @Override
    public final Object a(Object obj, Object obj1)
    {
        Integer integer = (Integer)obj;
        Boolean flag = (Boolean)obj1;
        // The layout check runs on each call, so the result follows the current layout.
        return Integer.valueOf(toggleSource.isTabletLayout() ? integer.intValue() : 0);
    }

    public final PanelController3 toggleSource;
}
