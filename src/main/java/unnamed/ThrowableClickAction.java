/*
 * Callback that casts the event target to HighlightFragment and hands it the stored error and
 * click listener through showError; any other target type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ThrowableClickAction implements EventCallback2
{
    public final Throwable error;
    public final View.OnClickListener clickListener;

    public ThrowableClickAction(Throwable error, View.OnClickListener clickListener)
    {
        this.error = error;
        this.clickListener = clickListener;
    }

    @Override
    public final void onEvent(Object obj)
    {
        ((HighlightFragment) obj).showError(error, clickListener);
    }
}
