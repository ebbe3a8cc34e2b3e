/*
 * Runs on the executor to send one new action event carrying the owner's nonce, the action type's
 * number and the given client screen nonce. Unlike ticks and action events, it is sent even before
 * the baseline and is never queued.
 */
package unnamed;

import j$.util.Optional;

public final class ClientScreenNonceLogTask implements Runnable {
    public final ThreadLatencyActionLogger owner;
    public final String nonce;
    public final InteractionEventContext callback;

    public ClientScreenNonceLogTask(ThreadLatencyActionLogger threadLatencyActionLogger, String clientScreenNonce, InteractionEventContext eventContext) {
        owner = threadLatencyActionLogger;
        nonce = clientScreenNonce;
        callback = eventContext;
    }

    @Override
    public final void run() {
        String clientScreenNonce = nonce;
        // Both Optional.of here and getClass below throw NullPointerException for a null nonce,
        // before anything is sent.
        Optional.of(clientScreenNonce);
        ActionEventBuilder createBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) createBuilder.instance;
        // Each field write sets its own bit in bitField0: 8 for the nonce, 4 for the action type
        // and 16 for the client screen nonce.
        actionEvent.bitField0 = 8 | actionEvent.bitField0;
        actionEvent.actionNonce = owner.nonce;
        LatencyAction latencyAction = owner.actionType;
        createBuilder.copyOnWrite();
        ActionEvent actionEvent2 = (ActionEvent) createBuilder.instance;
        actionEvent2.actionType = latencyAction.number;
        actionEvent2.bitField0 = 4 | actionEvent2.bitField0;
        createBuilder.copyOnWrite();
        ActionEvent actionEvent3 = (ActionEvent) createBuilder.instance;
        clientScreenNonce.getClass();
        actionEvent3.bitField0 |= 16;
        actionEvent3.clientScreenNonce = clientScreenNonce;
        ActionEvent actionEvent4 = (ActionEvent) createBuilder.build();
        owner.eventLogger.sendEvent(actionEvent4, callback);
        owner.ready.isPresent();
    }
}
