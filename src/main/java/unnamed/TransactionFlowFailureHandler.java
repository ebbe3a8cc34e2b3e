/*
 * Logs one TRANSACTION_FLOW_FAILED event for each command, built from the command's
 * FlowFailureMessage extension, or from its default when none is stored. handleWith reads the
 * extension value the same way as the other flow handlers. It then fills a PurchaseEventBuilder
 * with a response code that is never 0, the case-1 flow data when non-empty, and the label when
 * non-empty. The result is enqueued with a ticket when logger.useEventQueue is set, or is
 * otherwise sent through logEvent as a ClientEvent with payloadCase 179. handle(Command) does
 * nothing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.ByteString;

/**
 * Handler for YPC transaction flow errors
 */
public final class TransactionFlowFailureHandler implements CommandHandler {

    private final EventLogger logger;

    public TransactionFlowFailureHandler(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(
            Command command,
            Map params) {
        LiteExtension extension = LiteMessageBase.checkIsLite(FlowFailureMessage.extension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Reads the stored extension value, resolving lazily parsed fields.
        ExtensionFieldSet fieldSet = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SortedEntryMap map = fieldSet.fields;
        if (!map.prepared && !map.immutable) {
            map.prepare();
        }
        // A negative index leaves value null, which selects defaultValue below.
        int index = map.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedEntry) map.slots[index]).value;
        } else {
            value = null;
        }
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                byte flags = lazyField.parseContext.flags;
                value = lazyField.fallbackValue;
            }
        }
        FlowFailureMessage message = (FlowFailureMessage) (value == null ? extension.defaultValue : extension.convertValue(value));
        PurchaseEventBuilder builder = new PurchaseEventBuilder();
        // For example, if forNumber returns 0 for the stored number, 1 is written instead; any
        // other result is kept.
        int responseCode = ResponseCodeHelper.forNumber(message.responseCodeNumber);
        if (responseCode == 0) {
            responseCode = 1;
        }
        builder.responseCode = responseCode;
        // proto is set only when flowCase is 1 and its data is non-empty; otherwise the builder
        // keeps its own proto.
        if ((message.flowCase == 1 ?
                (ByteString) message.flowData : ByteString.EMPTY).size() != 0) {
            builder.proto = message.flowCase == 1 ? (ByteString) message.flowData : ByteString.EMPTY;
        }
        // An empty label leaves the builder's label unset.
        if (!message.label.isEmpty()) {
            builder.label = message.label;
        }
        if (logger.useEventQueue) {
            QueuedEvent event = logger.createEvent(builder.build(), FlowEventType.TRANSACTION_FLOW_FAILED);
            EventQueue queue = event.context.eventQueue;
            // The ticket comes from the event's own queue and is set before the event is enqueued.
            event.ticket = queue.nextTicket();
            queue.enqueue(event);
        } else {
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            TransactionFlowPayload payload = (TransactionFlowPayload) builder.build().build();
            // copyOnWrite precedes the writes to instance, and payload.getClass() throws
            // NullPointerException on a null payload.
            eventBuilder.copyOnWrite();
            ClientEvent instance = (ClientEvent) eventBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.payloadCase = 179;
            logger.logEvent((ClientEvent) eventBuilder.build());
        }
    }
}
