/*
 * Callback that casts the event target to HighlightFragment and passes the stored resource id and
 * click listener to its setActionButton.
 */
package unnamed;

import android.view.View;

public final class IntClickAction implements EventCallback2
{
    public final int resId;
    public final View.OnClickListener clickListener;

    public IntClickAction(int resId, View.OnClickListener clickListener)
    {
        this.resId = resId;
        this.clickListener = clickListener;
    }

    @Override
    public final void onEvent(Object obj)
    {
        ((HighlightFragment) obj).setActionButton(resId, clickListener);
    }
}
