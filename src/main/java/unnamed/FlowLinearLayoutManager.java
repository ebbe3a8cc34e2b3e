/*
 * LinearLayoutManager in the given orientation, never reversed and filling from the start, whose
 * default item params span the cross axis and wrap along the scroll axis.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class FlowLinearLayoutManager extends LinearLayoutManager
{
    public FlowLinearLayoutManager(final Context context, final int orientation) {
        super(context, orientation, false);
        this.setStackFromEnd(false);
    }
    
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Orientation 1 is vertical: MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height;
        // horizontal swaps them.
        if (this.getOrientation() == 1) {
            return new RecyclerView.LayoutParams(-1, -2);
        }
        return new RecyclerView.LayoutParams(-2, -1);
    }
    
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Horizontal (0) layouts never run predictive item animations.
        return this.getOrientation() != 0 && super.supportsPredictiveItemAnimations();
    }
}
