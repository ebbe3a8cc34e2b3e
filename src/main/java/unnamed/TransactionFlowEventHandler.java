/*
 * Logs one transaction-flow event for a command's FlowMessage extension, chosen by which of five
 * flow cases holds non-empty data. handleWith reads the extension, using the extension default
 * when none is stored, then tests cases 1 to 5 in order. The matching branch builds a payload from
 * the case data. When logger.useEventQueue is set, the branch enqueues a QueuedEvent with a
 * FlowEventType; otherwise it wraps the payload in a ClientEvent with a case-specific payloadCase
 * and passes it to logEvent. handle(Command) does nothing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.ByteString;

/**
 * Logs transaction flow cancellation and refund events
 */
public final class TransactionFlowEventHandler implements CommandHandler {

    /**
     * The useEventQueue flag on this logger picks between the queued path and the direct
     * ClientEvent path in every branch.
     */
    private final EventLogger logger;

    public TransactionFlowEventHandler(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(
            Command command,
            Map params) {
        // Unlike the commerce handler, there is no presence check here: an absent extension still
        // reaches the branches through defaultValue.
        LiteExtension extension = LiteMessageBase.checkIsLite(FlowMessage.extension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Reads the stored extension value, resolving lazily parsed fields.
        ExtensionFieldSet fieldSet = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SortedEntryMap map = fieldSet.fields;
        // Preparation must happen before indexOf unless the map is already prepared or is
        // immutable.
        if (!map.prepared && !map.immutable) {
            map.prepare();
        }
        // A negative index means the extension is not stored, so value stays null.
        int index = map.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedEntry) map.slots[index]).value;
        } else {
            value = null;
        }
        // A LazyField is unwrapped to its value; the catch path takes fallbackValue instead.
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
        FlowMessage message = (FlowMessage) (value == null ? extension.defaultValue : extension.convertValue(value));
        // flowCase decides which payload flowData holds; any other case reads as ByteString.EMPTY.
        // Cases are tried in order 1 to 5, and the first non-empty one logs and returns, so a
        // command logs at most one event.
        ByteString proto = message.flowCase == 1 ?
                (ByteString) message.flowData : ByteString.EMPTY;
        // Worked case: with flowCase 3 and empty flowData, cases 1 and 2 read EMPTY, case 3 has
        // size 0, and cases 4 and 5 read EMPTY, so nothing is logged.
        if (proto.size() != 0) {
            PurchaseEventBuilder builder = new PurchaseEventBuilder();
            // Case 1 sets the flow data as the builder's proto, and the event type is
            // TRANSACTION_FLOW_CANCELLED.
            builder.proto = message.flowCase == 1 ? (ByteString) message.flowData : ByteString.EMPTY;
            if (logger.useEventQueue) {
                QueuedEvent event = logger.createEvent(builder.build(), FlowEventType.TRANSACTION_FLOW_CANCELLED);
                EventQueue queue = event.context.eventQueue;
                // The ticket is taken from the event's own queue and assigned before the event is
                // enqueued.
                event.ticket = queue.nextTicket();
                queue.enqueue(event);
            } else {
                ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
                TransactionFlowPayload payload = (TransactionFlowPayload) builder.build().build();
                // copyOnWrite is called before fields of instance are written, and
                // payload.getClass() throws NullPointerException on a null payload.
                eventBuilder.copyOnWrite();
                ClientEvent instance = (ClientEvent) eventBuilder.instance;
                payload.getClass();
                instance.payload = payload;
                // payloadCase tags which payload field is set, and each branch writes its own
                // value.
                instance.payloadCase = 177;
                logger.logEvent((ClientEvent) eventBuilder.build());
            }
            return;
        }
        // Case 2 builds a cancel-flow payload with buildCancelFlow(data, 0), logged as
        // YPC_CANCEL_FLOW_CANCELLED or with payloadCase 199.
        proto = message.flowCase == 2 ?
                (ByteString) message.flowData : ByteString.EMPTY;
        if (proto.size() != 0) {
            ByteString data = message.flowCase == 2 ?
                    (ByteString) message.flowData : ByteString.EMPTY;
            if (logger.useEventQueue) {
                QueuedEvent event = logger.createEvent(CancelFlowBuilderFactory.buildCancelFlow(data, 0), FlowEventType.YPC_CANCEL_FLOW_CANCELLED);
                EventQueue queue = event.context.eventQueue;
                event.ticket = queue.nextTicket();
                queue.enqueue(event);
                return;
            }
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            CancelFlowPayload payload = (CancelFlowPayload) CancelFlowBuilderFactory.buildCancelFlow(data, 0).build();
            eventBuilder.copyOnWrite();
            ClientEvent instance = (ClientEvent) eventBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.payloadCase = 199;
            logger.logEvent((ClientEvent) eventBuilder.build());
            return;
        }
        // Case 3 builds a pause-flow payload with buildRequest(data, 0), logged as
        // YPC_PAUSE_FLOW_CANCELLED or with payloadCase 189.
        proto = message.flowCase == 3 ?
                (ByteString) message.flowData : ByteString.EMPTY;
        if (proto.size() != 0) {
            ByteString data = message.flowCase == 3 ?
                    (ByteString) message.flowData : ByteString.EMPTY;
            if (logger.useEventQueue) {
                QueuedEvent event = logger.createEvent(RequestFactory.buildRequest(data, 0), FlowEventType.YPC_PAUSE_FLOW_CANCELLED);
                EventQueue queue = event.context.eventQueue;
                event.ticket = queue.nextTicket();
                queue.enqueue(event);
                return;
            }
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            PauseFlowPayload payload = (PauseFlowPayload) RequestFactory.buildRequest(data, 0).build();
            eventBuilder.copyOnWrite();
            ClientEvent instance = (ClientEvent) eventBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.payloadCase = 189;
            logger.logEvent((ClientEvent) eventBuilder.build());
            return;
        }
        // Case 4 builds a resume-flow payload with buildProtoRequest(data, 0), logged as
        // YPC_RESUME_FLOW_CANCELLED or with payloadCase 194.
        proto = message.flowCase == 4 ?
                (ByteString) message.flowData : ByteString.EMPTY;
        if (proto.size() != 0) {
            ByteString data = message.flowCase == 4 ?
                    (ByteString) message.flowData : ByteString.EMPTY;
            if (logger.useEventQueue) {
                QueuedEvent event = logger.createEvent(ProtoRequestFactory.buildProtoRequest(data, 0), FlowEventType.YPC_RESUME_FLOW_CANCELLED);
                EventQueue queue = event.context.eventQueue;
                event.ticket = queue.nextTicket();
                queue.enqueue(event);
                return;
            }
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            ResumeFlowPayload payload = (ResumeFlowPayload) ProtoRequestFactory.buildProtoRequest(data, 0).build();
            eventBuilder.copyOnWrite();
            ClientEvent instance = (ClientEvent) eventBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.payloadCase = 194;
            logger.logEvent((ClientEvent) eventBuilder.build());
            return;
        }
        // Case 5 passes 4 rather than 0 to buildConfigRequest and logs YPC_REFUND_FLOW_EVENT or
        // payloadCase 368; its direct path ends the method without a return.
        proto = message.flowCase == 5 ?
                (ByteString) message.flowData : ByteString.EMPTY;
        if (proto.size() != 0) {
            ByteString data = message.flowCase == 5 ? (ByteString) message.flowData :
                    ByteString.EMPTY;
            if (logger.useEventQueue) {
                QueuedEvent event = logger.createEvent(ConfigRequestFactory.buildConfigRequest(data, 4), FlowEventType.YPC_REFUND_FLOW_EVENT);
                EventQueue queue = event.context.eventQueue;
                event.ticket = queue.nextTicket();
                queue.enqueue(event);
                return;
            }
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            RefundFlowPayload payload = (RefundFlowPayload) ConfigRequestFactory.buildConfigRequest(data, 4).build();
            eventBuilder.copyOnWrite();
            ClientEvent instance = (ClientEvent) eventBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.payloadCase = 368;
            logger.logEvent((ClientEvent) eventBuilder.build());
        }
    }
}
