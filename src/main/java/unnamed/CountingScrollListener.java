/*
 * Keeps several RecyclerViews scrolled together horizontally and posts a visibility-change event
 * based on the running horizontal offset. The offset is kept in the shared ScrollWatcher's
 * lastCount, so every list that reports to that watcher adds to one total.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CountingScrollListener extends RecyclerView.OnScrollListener {
    final ScrollWatcher host;

    public CountingScrollListener(ScrollWatcher scrollWatcher) {
        this.host = scrollWatcher;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        ScrollWatcher scrollWatcher = this.host;
        // lastCount accumulates dx. Going from 0 to 30 posts the event with 0 (the value of
        // View.VISIBLE), and returning to exactly 0 posts 8 (the value of View.GONE). A step that
        // jumps over 0, such as from 10 to -10, posts nothing.
        int i3 = scrollWatcher.lastCount;
        int total = i3 + i;
        scrollWatcher.lastCount = total;
        if (i3 == 0 && total > 0) {
            ComponentRegistry componentRegistry = scrollWatcher.eventBus;
            EpgFabVisibilityChangeEvent epgFabVisibilityChangeEvent = new EpgFabVisibilityChangeEvent(0);
            componentRegistry.getComponent(EpgFabVisibilityChangeEvent.class).b(epgFabVisibilityChangeEvent);
        } else if (total == 0) {
            ComponentRegistry componentRegistry2 = scrollWatcher.eventBus;
            EpgFabVisibilityChangeEvent epgFabVisibilityChangeEvent2 = new EpgFabVisibilityChangeEvent(8);
            componentRegistry2.getComponent(EpgFabVisibilityChangeEvent.class).b(epgFabVisibilityChangeEvent2);
        }
        // Scrolls every other watched list by the same amount, detaching this listener meanwhile.
        Iterable items = scrollWatcher.items;
        ArrayList others = new ArrayList<>();
        for (Object item : items) {
            RecyclerView other = (RecyclerView) item;
            if (other == null ? true : !other.equals(recyclerView)) {
                others.add(item);
            }
        }
        for (RecyclerView recyclerView2 : (ArrayList<RecyclerView>) others) {
            // Detaching first stops scrollBy's callback from running this method again, which
            // would add dx to lastCount a second time and re-scroll the other lists. Only dx is
            // applied; the vertical offset stays 0.
            recyclerView2.removeOnScrollListener(this);
            recyclerView2.scrollBy(i, 0);
            recyclerView2.addOnScrollListener(this);
        }
    }
}
