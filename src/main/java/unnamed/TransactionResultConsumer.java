/*
 * Consumes the final result of a transaction flow. It dismisses the progress dialog unless the
 * flow state says to skip it, notifies an optional listener, then acts on the kind of result. A
 * payload result dispatches its errors and may build a response around its envelope. A result with
 * a command dispatches that command, and any other result completes every registered
 * post-transaction callback. Afterwards it logs the result's extra data, dispatches the state's
 * end command if set, and either finishes the owner with a code derived from the error code or
 * logs a success event.
 */
package unnamed;

import java.util.Set;
import com.google.protobuf.ByteString;

public final class TransactionResultConsumer implements ResultConsumer {
    public final TransactionFlow owner;

    public TransactionResultConsumer(TransactionFlow owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object response) {
        TransactionFlow owner = this.owner;
        FlowState state = owner.state;
        TransactionResult result = (TransactionResult) response;
        boolean skipDismiss = state.skipDismiss;
        // variant starts at 1, the value used when the error code maps to 0.
        int variant = 1;
        if (!skipDismiss) {
            ThemedDialogFragment fragment = owner.progressFragment;
            if (fragment.isAdded()) {
                fragment.dismissFragment(true, false, false);
            }
        }
        // A null result is treated as the default instance.
        TransactionResult result2 = result != null ? result : TransactionResult.defaultInstance;
        TransactionResultListener listener = owner.listener;
        if (listener != null) {
            listener.onResult(result2);
        }
        int resultCase = result2.resultCase;
        // resultCase 2 means payload holds a TransactionPayload; the inner check repeats the same
        // condition.
        if (resultCase == 2) {
            TransactionPayload payload;
            if (resultCase == 2) {
                payload = (TransactionPayload) result2.payload;
            } else {
                payload = TransactionPayload.defaultInstance;
            }
            owner.dispatcher.dispatchErrors(payload.targetId);
            // A response is built only when shouldRespond is true and presence bit 1 is set. A
            // null envelope becomes the default extension, and presence bit 2 marks the extension
            // as set on the built response.
            if (payload.shouldRespond && (payload.payloadBits & 1) != 0) {
                TransactionResponseBuilder responseBuilder = (TransactionResponseBuilder) TransactionResponse.defaultInstance.createBuilder();
                ResponseExtension envelope = payload.envelope;
                if (envelope == null) {
                    envelope = ResponseExtension.defaultInstance;
                }
                responseBuilder.copyOnWrite();
                TransactionResponse instance = (TransactionResponse) responseBuilder.instance;
                envelope.getClass();
                instance.extension = envelope;
                instance.presenceBits |= 2;
                TransactionResponse builtResponse = (TransactionResponse) responseBuilder.build();
                owner.callbacks.onResponse(builtResponse);
            }
        } else if ((result2.presenceBits & 2) != 0) {
            CommandHandlerDispatcher dispatcher = owner.dispatcher;
            Command command = result2.command;
            dispatcher.dispatchWith(command == null ? Command.defaultInstance : command, null);
        } else {
            // The cast assumes listeners is a Set of PostTransactionCallback; any other element
            // type fails with ClassCastException during the loop.
            for (PostTransactionCallback callback : (Set<PostTransactionCallback>) owner.callbacks.listeners) {
                callback.onComplete();
            }
        }
        owner.logger.logEvent(new LoggedElement(result2.extra, null));
        CommandHandlerDispatcher endDispatcher = owner.dispatcher;
        CommandSet set = state.endCommands;
        if (set == null) {
            set = CommandSet.defaultInstance;
        }
        if ((set.presenceBits & 8) != 0) {
            Command command = set.endCommand;
            endDispatcher.dispatch(command == null ? Command.defaultInstance : command);
        }
        // Example codes: variant is decremented before matching, so a mapped code of 3 finishes
        // with 39, 4 with 46, 5 with 41, and 0, 1 or 2 all finish with 4.
        if ((result2.presenceBits & 32) != 0) {
            int code = ErrorCodes.fromNumber(result2.errorCode);
            if (code != 0) {
                variant = code;
            }
            if (--variant != 2) {
                if (variant != 3) {
                    if (variant != 4) {
                        owner.finishWithCode(4);
                    } else {
                        owner.finishWithCode(41);
                    }
                } else {
                    owner.finishWithCode(46);
                }
            } else {
                owner.finishWithCode(39);
            }
        } else {
            // Without an error code, success is logged the same way as in the response consumer,
            // using the transaction id stored in the flow state, or event code 178 when the
            // channel is disabled.
            ByteString proto = state.proto;
            PurchaseEventBuilder builder = new PurchaseEventBuilder();
            if (proto.size() != 0) {
                builder.proto = proto;
            }
            TransactionChannel channel = owner.channel;
            if (channel.enabled) {
                LoggedEvent event2 = channel.createEvent(builder.toBuilder(), EventType.TRANSACTION_FLOW_SUCCEEDED);
                EventSink2 eventManager = event2.request.eventManager;
                event2.timestamp = eventManager.getTimeoutMs();
                eventManager.addEvent(event2);
            } else {
                LogEventBuilder logEventBuilder = (LogEventBuilder) LogEventProto.defaultInstance.createBuilder();
                ErrorMessage errorProto = (ErrorMessage) builder.toBuilder().build();
                logEventBuilder.copyOnWrite();
                LogEventProto logEvent = (LogEventProto) logEventBuilder.instance;
                errorProto.getClass();
                logEvent.error = errorProto;
                logEvent.eventCode = 178;
                channel.send((LogEventProto) logEventBuilder.build());
            }
        }
    }
}
