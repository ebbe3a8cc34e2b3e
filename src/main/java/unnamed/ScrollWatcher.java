/*
 * Watches a RecyclerView and posts an EmptyMarker3 event on the event bus once the last visible
 * item reaches half the adapter's item count. checkScroll needs an adapter and a
 * LinearLayoutManager. While the view is in layout, is computing layout, or has items but no child
 * views, checkScroll cancels any pending job and launches a ScrollCheckContinuation in the scope,
 * which calls checkScroll again. The two scroll listeners are built here around this watcher.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScrollWatcher {
    public final ComponentRegistry eventBus;
    public final List items;
    public int lastCount;
    public Job loadJob;
    public final RecyclerView.OnScrollListener scrollObserver;
    private final CoroutineScope scope;
    public final RecyclerView.OnScrollListener dataObserver;

    public ScrollWatcher(ComponentRegistry eventBus, CoroutineScope scope) {
        // Null checks: a null eventBus or scope throws NullPointerException before any field is
        // set.
        eventBus.getClass();
        scope.getClass();
        this.eventBus = eventBus;
        this.scope = scope;
        this.items = new ArrayList();
        this.scrollObserver = new CountingScrollListener(this);
        this.dataObserver =  new DataObserver(this);
    }

    public final void checkScroll(RecyclerView view) {
        int itemCount;
        RecyclerView.Adapter adapter;

        adapter = view.getAdapter();
        if (adapter != null) {
            RecyclerView.LayoutManager n = view.getLayoutManager();
            if (n != null && n instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) n;
                itemCount = adapter.getItemCount();
                int childCount = manager.getChildCount();
                // Items with no child views means findLastVisibleItemPosition has nothing to
                // measure yet, so the check is retried instead.
                boolean needsMore = childCount == 0 && itemCount > 0;

                if ((!view.isInLayout() && !view.isComputingLayout()) && !needsMore) {
                    int lastVisible = manager.findLastVisibleItemPosition();
                    RecyclerView.Adapter currentAdapter = view.getAdapter();
                    // The threshold is half the item count, rounded down. With 20 items it is
                    // (int)(20 * 0.5f) = 10: a last visible position of 10 posts the event and 9
                    // does not. With 0 items the threshold is 0, and with no children the last
                    // visible position is -1, so nothing is posted.
                    if (lastVisible >= (int) ((currentAdapter != null ? currentAdapter.getItemCount() : 0) * 0.5f)) {
                        ComponentRegistry eventBus = this.eventBus;
                        EmptyMarker3 marker = new EmptyMarker3();
                        // A new marker is posted to the EmptyMarker3 component each time the
                        // threshold is met, so repeated scrolls past it post again.
                        eventBus.getComponent(EmptyMarker3.class).b(marker);
                    }
                } else {
                    // The layout is not settled yet: cancel any pending check and retry later.
                    Job new_load_job;
                    Job old_load_job = this.loadJob;
                    if (old_load_job != null) {
                        // Cancelling the previous job first leaves at most one pending retry from
                        // this watcher.
                        old_load_job.cancel(null);
                    }
                    new_load_job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ScrollCheckContinuation(this, view, null));
                    this.loadJob = new_load_job;
                }
            }
        }
    }
}
