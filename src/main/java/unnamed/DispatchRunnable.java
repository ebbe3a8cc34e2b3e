/*
 * Runs the background phase of an event dispatch. It hands its EventDispatcher a supplier of
 * background handlers, so dispatch calls those handlers on whichever thread executes this
 * runnable.
 */
package unnamed;

public final class DispatchRunnable implements Runnable  {
    public final EventDispatcher dispatcher;

    public DispatchRunnable(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }
    
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        BackgroundHandlersForEventSupplier backgroundHandlersForEventSupplier = new BackgroundHandlersForEventSupplier(eventDispatcher);
        eventDispatcher.dispatch(backgroundHandlersForEventSupplier);
    }
}
