/*
 * Copies an ActionEventType into an ActionEvent being built: accept casts its argument, stores the
 * type's number in eventType and sets the matching bit in bitField1. Passing anything other than
 * an ActionEventType fails with ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActionEventSourceConsumer implements Consumer {
    public final ActionEventBuilder actionBuilder;

    public ActionEventSourceConsumer(ActionEventBuilder actionEventBuilder) {
        this.actionBuilder = actionEventBuilder;
    }

    @Override
    public final void accept(Object obj) {
        ActionEventBuilder actionEventBuilder = this.actionBuilder;
        ActionEventType eventType = (ActionEventType) obj;
        // Must run before writing instance, so that a message already built from this builder
        // keeps its old values.
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.eventType = eventType.number;
        actionEvent.bitField1 |= 1;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
