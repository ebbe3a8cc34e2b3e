/*
 * Extends LayoutControllerBase with item sizing, per-position start and end offsets, span count
 * and span setting, a RecyclerView layout manager, offset trackers created for a width and height,
 * and an item source.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface TrackLayoutController extends LayoutControllerBase
{
    int computeSize(final int position, final int count, final int width, final int height);
    
    int getStartOffset(final int position, final RenderInfo renderInfo);
    
    int getEndOffset(final int position, final RenderInfo renderInfo);
    
    int getSpanCount();
    
    RecyclerView.LayoutManager getRecycler();
    
    OffsetTracker createTracker(final int width, final int height);
    
    void setSpan(final int position, final int span);
    
    void setItemProvider(final ItemProvider itemProvider);
}
