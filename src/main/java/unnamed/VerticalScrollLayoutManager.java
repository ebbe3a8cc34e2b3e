/*
 * A LinearLayoutManager that scrolls vertically only if its constructor flag is true;
 * UnpluggedBottomSheet passes true only when no renderer proto was parsed.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

final class VerticalScrollLayoutManager extends LinearLayoutManager {
    final boolean verticalScrollEnabled;

    public VerticalScrollLayoutManager(Context context, boolean verticalScrollEnabled) {
        super(context);
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.verticalScrollEnabled;
    }
}
