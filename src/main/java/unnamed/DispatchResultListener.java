/*
 * Takes the Boolean result of the debug-log request; a null value fails unboxing, and a true value
 * only looks up the dispatcher's class name.
 */
package unnamed;

public final class DispatchResultListener implements ValueConsumer {
    public final EventLoggingDelayedEventDispatcher dispatcher;

    public DispatchResultListener(EventLoggingDelayedEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object boolResult) {
        boolean result = ((Boolean) boolResult).booleanValue();
        if (result) {
            this.dispatcher.getClass().getCanonicalName();
        }
    }
}
