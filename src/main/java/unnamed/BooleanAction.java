/*
 * Callback that casts the target to HighlightFragment and calls onReload with the stored flag.
 */
package unnamed;

public final class BooleanAction implements EventCallback2
{
    public final boolean flag;

    public BooleanAction(boolean flag)
    {
        this.flag = flag;
    }

    @Override
    public final void onEvent(Object obj)
    {
        ((HighlightFragment) obj).onReload(flag);
    }
}
