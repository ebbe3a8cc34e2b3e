/*
 * Runs on the owner's executor and stamps one action event with the owner's nonce. It sends the
 * event if the baseline has gone out, and otherwise queues it for BaselineLogRunnable to replay.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;

public final class ActionInfoRunnable implements Runnable {
    public final ThreadLatencyActionLogger owner;
    public final ActionEvent info;
    public final InteractionEventContext callback;

    public ActionInfoRunnable(ThreadLatencyActionLogger threadLatencyActionLogger, ActionEvent actionEvent, InteractionEventContext eventContext) {
        owner = threadLatencyActionLogger;
        info = actionEvent;
        callback = eventContext;
    }

    @Override
    public final void run() {
        // A builder made from the caller's event receives the nonce, and the built result is what
        // gets sent or queued.
        ActionEventBuilder actionEventBuilder = (ActionEventBuilder) info.toBuilder();
        String nonce = owner.nonce;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        // Bit 8 of bitField0 is set together with actionNonce, as ClientScreenNonceLogTask also
        // does for this field.
        actionEvent.bitField0 |= 8;
        actionEvent.actionNonce = nonce;
        ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.build();
        InteractionEventContext eventContext = callback;
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        // Only BaselineLogRunnable sets started, so every action event that runs before the first
        // baseline takes the queue path below.
        if (threadLatencyActionLogger.started) {
            threadLatencyActionLogger.eventLogger.sendEvent(actionEvent2, eventContext);
            threadLatencyActionLogger.ready.isPresent();
            return;
        }
        // Not started yet: keep the action info until the baseline is logged.
        ArrayList arrayList = threadLatencyActionLogger.pendingTasks;
        Optional empty = Optional.empty();
        Optional.empty();
        Optional of = Optional.of(actionEvent2);
        // The entry holds no tick name, so on replay ApplyPendingRunnable sends only this action
        // event, with this context.
        arrayList.add(new DeferredLog(empty, of, eventContext));
    }
}
