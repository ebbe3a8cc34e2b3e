/*
 * Advances the highlights list model as playback moves forward. applyUpdate stores each
 * TimingSnapshot and pops pending items whose start lies before it, and popUntilItem jumps the
 * pending queue to a given key. The state field is read by other classes, such as
 * HighlightsLoadListener, and is not changed here.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

public final class HighlightsScrollHelper {
    public final HighlightsListModel listModel;
    private final HighlightStore host;
    public final SeekController stateSource;
    private final RecyclerView recyclerView;
    public int state;
    public TimingSnapshot progress;
    
    public HighlightsScrollHelper(final HighlightStore host, final HighlightsListModel listModel, final SeekController stateSource, final RecyclerView recyclerView, final ClientConfig2 clientConfig2) {
        this.state = 0;
        this.host = host;
        this.listModel = listModel;
        this.stateSource = stateSource;
        // When the client config set contains 15, item animations on the list are turned off.
        if ((this.recyclerView = recyclerView) != null && clientConfig2.getSetValue().contains(15)) {
            recyclerView.setItemAnimator(null);
        }
    }
    
    // Pops pending items until the one with the given key is last; no-op if it is not pending.
    public final void popUntilItem(final String s) {
        if (s == null) {
            return;
        }
        final HighlightsListModel listModel = this.listModel;
        final List pendingItems = listModel.pendingItems;
        final Iterator iterator = pendingItems.iterator();
        // Confirms that the key is among the pending items, so the loop below stops at it instead
        // of emptying the list.
        do {
            if (!iterator.hasNext()) {
                return;
            }
        } while (!s.equals(((ContentItem) iterator.next()).getKey()));
        // Each forced pop is reported to the tracker; the matching item stays pending as the last
        // element.
        while (!s.equals(((ContentItem) pendingItems.get(pendingItems.size() - 1)).getKey())) {
            listModel.popPendingItem(true);
        }
    }
    
    public final void applyUpdate(final TimingSnapshot progress) {
        this.progress = progress;
        final int videoSourceType = this.stateSource.videoSourceType;
        // A videoSourceType of 0 throws a NullPointerException; type 1, or a ready host, skips all
        // popping.
        if (videoSourceType == 0) {
            throw null;
        }
        if (videoSourceType != 1) {
            final long startTimeMs = progress.startTimeMs;
            final HighlightStore host = this.host;
            if (!host.isReady()) {
                final HighlightsListModel listModel = this.listModel;
                final List pendingItems = listModel.pendingItems;
                // Pop pending items whose start lies before the current position.
                while (!pendingItems.isEmpty()) {
                    final ContentItem contentItem = (ContentItem) pendingItems.get(pendingItems.size() - 1);
                    final SeekRange command = contentItem.command;
                    final SeekController visibilityChecker = contentItem.visibilityChecker;
                    // Example: with startTimeMs 60000, a last pending item whose range starts at
                    // 45000 is popped, while one starting at 60000 stays and ends the loop.
                    final MillisRange obj = visibilityChecker != null ? visibilityChecker.getTimeRange(command) : MillisRange.DEFAULT_INSTANCE;
                    if (obj.startMillis >= startTimeMs) {
                        break;
                    }
                    listModel.popPendingItem(true);
                    // Readiness is read again after each pop. While the host is still not ready
                    // and the first visible position is 0, the list smooth-scrolls to 0.
                    if (!host.isReady()) {
                        final RecyclerView recyclerView = this.recyclerView;
                        if (recyclerView != null) {
                            final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                            if (manager instanceof LinearLayoutManager && ((LinearLayoutManager)manager).findFirstVisibleItemPosition() == 0) {
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    }
                }
                // These run even when nothing was popped: all content items are marked watched,
                // and the top section is removed if trailingCount is zero.
                listModel.releaseAllItems();
                listModel.hideTopSection();
            }
        }
    }
}
