/*
 * Scrolls the host's item list to the adapter index of one item's list, by posting a ScrollRequest
 * with the stored offset to the RecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollToItemTask implements Action5
{
    public final EngagementPanelContentView host;
    public final String itemId;
    public final int position;

    public ScrollToItemTask(EngagementPanelContentView host, String itemId, int position)
    {
        this.host = host;
        this.itemId = itemId;
        this.position = position;
    }

    @Override
    public final void run()
    {
        ItemListView listView = this.host.sectionController;
        if (listView != null)
        {
            ItemHolder2 holder = (ItemHolder2) listView.itemsById.get(itemId);
            // Does nothing when the list view, the item or its list is missing, or when that list
            // is empty.
            if (holder != null && holder.getItemList() != null && !holder.getItemList().isEmpty())
            {
                AdapterGroup adapter = listView.adapter;
                ItemList items = holder.getItemList();
                boolean hasHeader = adapter.hasHeader;
                int index = adapter.indexOf(items, false);
                // A negative index means the adapter does not contain the list, so no scroll is
                // posted.
                if (index >= 0)
                {
                    int offset = position;
                    // Posting runs the scroll later on the view's thread instead of inside run().
                    ScrollRequest request = new ScrollRequest(listView, false, index, offset);
                    ((RecyclerView) listView.recyclerView).post(request);
                }
            }
        }
    }
}
