/*
 * Consumer that logs each LogEventKey it receives as a web-view flow event with a new token,
 * through the held EventLogger. An argument of any other type fails the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DispatchEventConsumer implements Consumer {
    public final EventLogger eventLogger;

    public DispatchEventConsumer(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void accept(Object obj) {
        LogEventKey logEventKey = (LogEventKey) obj;
        ItemList defaultItems = AppConstants.DEFAULT_ITEMS;

        EventLogger eventLogger2 = this.eventLogger;
        eventLogger2.logWithNewToken(logEventKey, FlowType.FLOW_TYPE_WEB_VIEW);
    }

    public final Consumer andThen(Consumer consumer) {
        // Chains through the desugared default: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
