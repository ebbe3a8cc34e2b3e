/*
 * A LinearLayoutManager whose vertical scrolling is fixed when it is built: canScrollVertically
 * returns the constructor flag, so false stops vertical scrolling of its list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

final class ScrollToggleLayoutManager extends LinearLayoutManager {
    final boolean verticalScrollEnabled;

    public ScrollToggleLayoutManager(Context context, boolean verticalScrollEnabled) {
        super(context);
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public final boolean canScrollVertically() {
        return verticalScrollEnabled;
    }
}
