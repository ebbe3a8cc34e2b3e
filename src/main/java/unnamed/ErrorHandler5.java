/*
 * Error callback for a processor: it clears the request flag and runs ErrorDispatcher with the
 * error, but only while a listener is attached.
 */
package unnamed;

import j$.util.Optional;

public final class ErrorHandler5 implements ValueConsumer {
    public final ContinuationProcessor item;

    public ErrorHandler5(ContinuationProcessor item) {
        this.item = item;
    }

    @Override
    public final void accept(Object anyError) {
        ContinuationProcessor wrapper = this.item;
        wrapper.requested = false;
        Optional.ofNullable(wrapper.listener).ifPresent(new ErrorDispatcher(wrapper, (Throwable) anyError));
    }
}
