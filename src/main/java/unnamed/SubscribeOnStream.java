package unnamed;

/**
 * Stream of the values of source, subscribed to on scheduler: the subscription itself is made in
 * a task run by the scheduler, so the source starts on the scheduler's thread.
 */
public final class SubscribeOnStream extends bvkf {
    public final bvkj source;
    public final Scheduler2 scheduler;

    public SubscribeOnStream(bvkj source, Scheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        SubscribeOnStreamObserver parent = new SubscribeOnStreamObserver(downstream);
        downstream.c(parent);
        // The scheduled task is held by parent, so disposing parent also cancels the subscribe.
        DisposableHelper.set(parent, this.scheduler.schedule(new SubscribeOnStreamTask(this, parent)));
    }
}
