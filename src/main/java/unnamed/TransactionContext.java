/*
 * Bundles everything one transaction request needs once its response or error arrives, and logs a
 * flow-failure event for that request. The constructor creates a purchase event tracker only when
 * the request carries a non-empty transaction id. logFlowFailure then reports that tracker through
 * the channel's event manager when the channel is enabled, and otherwise sends a log event proto
 * directly.
 */
package unnamed;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;

final class TransactionContext {
    public final ErrorReporter identityStore;
    public final TransactionCallbacks callbacks;
    public final Provider provider;
    public final InteractionLogger requestFactory;
    public final FragmentActivity activity;
    public final ThemedDialogFragment progressFragment;
    public final TransactionRequest transactionRequest;
    public final PostTransactionCallback postTransactionCallback;
    public final DialogConfig eventLogger;
    public final ConfigHolder config;
    public final PurchaseEventBuilder flowTracker;
    public final TransactionChannel channel;

    public TransactionContext(TransactionChannel channel, ErrorReporter identityStore, TransactionCallbacks callbacks, Provider provider, InteractionLogger requestFactory, FragmentActivity activity, ThemedDialogFragment progressFragment, TransactionRequest transactionRequest, PostTransactionCallback postTransactionCallback, DialogConfig eventLogger, ConfigHolder config) {
        this.channel = channel;
        this.identityStore = identityStore;
        this.callbacks = callbacks;
        this.provider = provider;
        this.config = config;
        this.requestFactory = requestFactory;
        this.activity = activity;
        this.progressFragment = progressFragment;
        this.transactionRequest = transactionRequest;
        this.postTransactionCallback = postTransactionCallback;
        this.eventLogger = eventLogger;
        ByteString tid = transactionRequest.transactionId;
        int size = tid.size();
        PurchaseEventBuilder purchaseEventBuilder = null;
        // An empty transaction id leaves flowTracker null, which makes logFlowFailure do nothing.
        // Response code 3 is the starting value, and callers may overwrite it before logging; the
        // response consumer sets 41 for one error code.
        if (size != 0) {
            purchaseEventBuilder = new PurchaseEventBuilder();
            purchaseEventBuilder.proto = transactionRequest.transactionId;
            purchaseEventBuilder.responseCode = 3;
        }
        this.flowTracker = purchaseEventBuilder;
    }

    public final void logFlowFailure() {
        PurchaseEventBuilder flowTracker = this.flowTracker;
        if (flowTracker != null) {
            TransactionChannel channel = this.channel;
            if (channel.enabled) {
                // Enabled channel: build a TRANSACTION_FLOW_FAILED event from the tracker, stamp
                // it with the event manager's getTimeoutMs value and queue it there.
                LoggedEvent event = channel.createEvent(flowTracker.toBuilder(), EventType.TRANSACTION_FLOW_FAILED);
                EventSink2 manager = event.request.eventManager;
                event.timestamp = manager.getTimeoutMs();
                manager.addEvent(event);
                return;
            }
            // Disabled channel: wrap the tracker's built message as the error field of a fresh log
            // event proto with event code 179 and send it on the channel.
            LogEventBuilder logEvent = (LogEventBuilder) LogEventProto.defaultInstance.createBuilder();
            ErrorMessage eventMsg = (ErrorMessage) flowTracker.toBuilder().build();
            // copyOnWrite must run before the builder's instance is mutated, so the shared default
            // instance is left untouched.
            logEvent.copyOnWrite();
            LogEventProto logEvent2 = (LogEventProto) logEvent.instance;
            // getClass() acts as a null check on the built message before it is stored.
            eventMsg.getClass();
            logEvent2.error = eventMsg;
            logEvent2.eventCode = 179;
            channel.send((LogEventProto) logEvent.build());
        }
    }
}
