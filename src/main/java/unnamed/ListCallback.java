/*
 * Observes LiveData-style updates for a list host and forwards each new list to the host's
 * adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

final class ListCallback implements Observer
{
    public final ListHost callback;
    /**
     * Set on the first onChanged and never cleared here.
     */
    public boolean done = false;

    public ListCallback(ListHost callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object result)
    {
        // Marked before the adapter check, so done becomes true even when the list is dropped.
        this.done = true;
        ListHost localListHost = this.callback;
        List localList = (List) result;
        // Casting fails with ClassCastException if the host is not a ListHostView; with no adapter
        // yet, the update is skipped.
        BaseListAdapter localBaseListAdapter = ((ListHostView) localListHost).adapter;
        if (localBaseListAdapter != null) {
            localBaseListAdapter.adapterHelper.submitList(localList);
        }
    }

    @Override
    public final String toString()
    {
        return callback.toString();
    }
}
