/*
 * Consumer that takes a LatencyActionLogger, builds an ActionEvent whose webViewInfo entry carries
 * the number of the caller held in target, and passes that event to logActionInfo. Because target
 * is fixed at construction, every call logs the same caller.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LatencyActionConsumer implements Consumer {
    public LatencyActionConsumer(WebViewCaller clientInfo) {
        target = clientInfo;
    }

    public final WebViewCaller target;

    @Override 
    public final void accept(Object obj) {
        LatencyActionLogger logger = (LatencyActionLogger) obj;
        ActionEventBuilder eventBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        LogBuilder2 entryBuilder = (LogBuilder2) LogEntry.DEFAULT_INSTANCE.createBuilder();
        entryBuilder.copyOnWrite();
        LogEntry entry = (LogEntry) entryBuilder.instance;
        entry.caller = target.number;
        entry.presenceBits |= 1;
        eventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) eventBuilder.instance;
        LogEntry build = (LogEntry) entryBuilder.build();
        // getClass() throws NullPointerException if build() returned null, which stops the entry
        // from being attached to the event.
        build.getClass();
        actionEvent.webViewInfo = build;
        actionEvent.presenceBits |= 33554432;
        logger.logActionInfo((ActionEvent) eventBuilder.build());
    }

    @Override 
    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
