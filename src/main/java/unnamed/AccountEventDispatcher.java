/*
 * Turns request lifecycle callbacks into events on the owning scope's EventBus. onClose posts a
 * new DefaultFlagsConfigA and onError posts a new DefaultFlagsConfigB, while onOpen, onRetry and
 * onFinish do nothing. Each post prepares the event, then queues an EventDispatcher for it under
 * EventBus.defaultKey, wrapped by TaskWrapper.
 */
package unnamed;

public final class AccountEventDispatcher implements RequestEvents {
    /**
     * Scope that supplies the bus; its requestQueue is read on each close or error call.
     */
    final ResolveUrlRequestScope owner;

    public AccountEventDispatcher(ResolveUrlRequestScope resolveUrlRequestScope) {
        this.owner = resolveUrlRequestScope;
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onClose() {
        DefaultFlagsConfigA defaultFlagsConfigA = new DefaultFlagsConfigA();
        Class cls2 = defaultFlagsConfigA.getClass();
        Object requestQueue = EventBus.defaultKey;
        cls2.getSimpleName();
        EventBus eventBus = owner.requestQueue;
        // The event is prepared before its dispatch is posted, as every post on this bus does.
        eventBus.prepareEvent(defaultFlagsConfigA);
        EmptyHolder emptyHolder = eventBus.emptyHolder;
        // A new event object is made on each call, so no event instance is shared between posts.
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, requestQueue, defaultFlagsConfigA)), false);
    }

    @Override
    public final void onError() {
        DefaultFlagsConfigB defaultFlagsConfigB = new DefaultFlagsConfigB();
        Class cls2 = defaultFlagsConfigB.getClass();
        Object requestQueue = EventBus.defaultKey;
        cls2.getSimpleName();
        EventBus eventBus = owner.requestQueue;
        eventBus.prepareEvent(defaultFlagsConfigB);
        EmptyHolder emptyHolder = eventBus.emptyHolder;
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, requestQueue, defaultFlagsConfigB)), false);
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onFinish() {
    }

}
