package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scroll state kept per RecyclerView by CollectionCommandHandler: the view's attach listener, the
 * schedulers a timed scroll ticks and is observed on, the running timed scroll (a Disposable, or
 * null) and whether the next touch on the list cancels it.
 */
public final class ViewResolver {
    public final RecyclerViewAttachListener listener;
    public final Scheduler2 timerScheduler;
    public final Scheduler2 observeScheduler;
    public final AtomicReference subscription = new AtomicReference();
    public final AtomicBoolean dirty = new AtomicBoolean(false);

    public ViewResolver(RecyclerViewAttachListener listener, Scheduler2 timerScheduler, Scheduler2 observeScheduler) {
        this.listener = listener;
        this.timerScheduler = timerScheduler;
        this.observeScheduler = observeScheduler;
    }
}
