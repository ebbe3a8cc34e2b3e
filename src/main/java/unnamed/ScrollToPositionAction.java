/*
 * Callback that casts the event target to HighlightFragment and passes the stored position to its
 * setSelectedIndex.
 */
package unnamed;

public final class ScrollToPositionAction implements EventCallback2
{
    public final int position;

    public ScrollToPositionAction(int position)
    {
        this.position = position;
    }

    @Override
    public final void onEvent(Object obj)
    {
        ((HighlightFragment) obj).setSelectedIndex(position);
    }
}
