/*
 * Ignores the event and flings the fragment's list at the device's maximum scaled fling velocity,
 * negated so the list moves toward the top.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewConfiguration;

public final class FlingToTopConsumer implements ValueConsumer
{
    public final WatchNextFragment fragment;

    public FlingToTopConsumer(WatchNextFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event)
    {
        int velocity;
        WatchNextFragment fragment = this.fragment;

        // With no activity attached the velocity stays 0, so the fling call carries no speed.
        if (fragment.getActivity() == null)
            velocity = 0;
        else
            velocity = -ViewConfiguration.get(fragment.getActivity())
                    .getScaledMaximumFlingVelocity();

        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView != null)
            recyclerView.fling(0, velocity);
    }
}
