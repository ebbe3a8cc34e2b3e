/*
 * Notifies the owner once per scroll that actually moved the list: any non-zero dx or dy sets a
 * flag, and the next state 0 clears it and calls onSettled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RecyclerScrollTracker extends RecyclerView.OnScrollListener
{
    final SnapFlingHelper owner;

    boolean scrolling = false;

    public RecyclerScrollTracker(SnapFlingHelper owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView,
        int state)
    {
        // A state 0 with no movement since the last settle does nothing.
        if (state == 0)
        {
            if (this.scrolling)
            {
                this.scrolling = false;
                this.owner.onSettled();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        if (dx != 0 || dy != 0)
        {
            this.scrolling = true;
        }
    }
}
