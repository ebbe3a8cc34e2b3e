/*
 * Turns a flow event into at most one logging record. It reads the flow extension from the event,
 * finds which oneof case holds non-empty bytes, wraps those bytes in a payload specific to that
 * case, and hands it to the injected logger. When the logger's queue is enabled, the payload is
 * tagged with an event code and enqueued with a timestamp. Otherwise it is put into a LogEvent
 * with a numeric payload case and logged at once. The plain handle method does nothing; handleWith
 * does all the work.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class FlowEventDispatcher
  implements FlowEventHandler
{
  private final ClearcutLogger clearcutLogger;

  public FlowEventDispatcher(ClearcutLogger clearcutLogger)
  {
    this.clearcutLogger = clearcutLogger;
  }

  @Override
  public final void handle(FlowEvent flowEvent) {}

  @Override
  public final void handleWith(FlowEvent flowEvent, Map map)
  {
    // Read the flow extension from the event's extension fields.
    LiteExtension extension = LiteMessage.checkIsLite(FlowEventOneof.extension);
    // The extension records the message type it extends. Comparing default instances makes sure it
    // is only read from a FlowEvent, and any other message type fails fast.
    if (extension.containingTypeDefaultInstance != flowEvent.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldSet extensions = flowEvent.extensions;
    ExtensionDescriptor descriptor = extension.descriptor;
    SortedFieldMap fields = extensions.fields;
    // Entries are sorted before the index lookup unless the map is already sorted or is immutable;
    // an immutable map is never re-sorted.
    if (!fields.sorted && !fields.immutable) {
      fields.sortEntries();
    }
    // A negative index means the extension is not set. The value then stays null, and the
    // extension default is used below.
    int index = fields.indexOf(descriptor);
    Object extensionValue;
    if (index >= 0) {
      extensionValue = ((FieldEntry) fields.entries[index]).value;
    } else {
      extensionValue = null;
    }
    // A value held as a LazyField is replaced by its value field before conversion, so the cast
    // below never sees the lazy wrapper.
    if (extensionValue instanceof LazyField)
    {
      LazyField lazyField = (LazyField) extensionValue;
      extensionValue = lazyField;
      try
      {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        extensionValue = lazyField.value;
      }
      catch (InvalidProtocolBufferException parseException)
      {
        byte state = lazyField.source.state;
        extensionValue = lazyField.bytes;
      }
    }
    // A missing value falls back to the extension's default instance. A present value is converted
    // from its stored field-set form into a FlowEventOneof.
    FlowEventOneof oneof = (FlowEventOneof) (extensionValue == null ? extension.defaultValue : extension.fromFieldSetType(extensionValue));

    // Each branch either queues the event or logs it directly, depending on the logger mode.
    if ((oneof.caseNumber == 1 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      // Case 1 puts the bytes straight into a fresh purchase event builder as its proto.
      PurchaseEventBuilder purchaseEventBuilder = new PurchaseEventBuilder();
      purchaseEventBuilder.proto = oneof.caseNumber == 1 ? (ByteString) oneof.value : ByteString.EMPTY;
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        QueuedLogEvent queuedEvent = logger.createEvent(purchaseEventBuilder.build(), EventCode.TRANSACTION_FLOW_STARTED);
        LogEventQueue queue = queuedEvent.owner.queue;
        // The enqueue time comes from the queue's own clock and is set just before the event is
        // enqueued.
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      // Direct path: a new LogEvent builder receives the built payload, and payloadCase is set
      // alongside it to record which payload field is filled.
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      TransactionFlowPayload payload = (TransactionFlowPayload) purchaseEventBuilder.build().build();
      // copyOnWrite is called before instance is touched, so the builder changes its own copy of
      // the message and not a shared default.
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      // getClass() throws NullPointerException on a null payload, so a null is never stored in the
      // log event.
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 176;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 2 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 2) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Cases 2 and 8 both build a cancel-flow request with CancelFlowBuilderFactory and
        // argument 0. Case 2 uses YPC_CANCEL_FLOW_STARTED here and payload case 198 when logged
        // directly.
        QueuedLogEvent queuedEvent = logger.createEvent(CancelFlowBuilderFactory.buildRequest(payloadBytes, 0), EventCode.YPC_CANCEL_FLOW_STARTED);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      CancelFlowPayload payload = (CancelFlowPayload) CancelFlowBuilderFactory.buildRequest(payloadBytes, 0).build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 198;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 3 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 3) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Case 3 builds a pause-flow request through RequestFactory and reports
        // YPC_PAUSE_FLOW_STARTED, with payload case 188 when logged directly.
        QueuedLogEvent queuedEvent = logger.createEvent(RequestFactory.buildRequest(payloadBytes, 0), EventCode.YPC_PAUSE_FLOW_STARTED);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      PauseFlowPayload payload = (PauseFlowPayload) RequestFactory.buildRequest(payloadBytes, 0).build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 188;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 4 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 4) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Case 4 builds a resume-flow request through ProtoRequestFactory and reports
        // YPC_RESUME_FLOW_STARTED, with payload case 193 when logged directly.
        QueuedLogEvent queuedEvent = logger.createEvent(ProtoRequestFactory.buildProtoRequest(payloadBytes, 0), EventCode.YPC_RESUME_FLOW_STARTED);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      ResumeFlowPayload payload = (ResumeFlowPayload) ProtoRequestFactory.buildProtoRequest(payloadBytes, 0).build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 193;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 5 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 5) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Case 5 builds its payload inline: the bytes become flowId, and bit 0x1 of bitField marks
        // flowId as present.
        DeactivateFlowPayloadBuilder payloadBuilder = (DeactivateFlowPayloadBuilder) DeactivateFlowPayload.defaultInstance.createBuilder();
        if (payloadBytes != null)
        {
          payloadBuilder.copyOnWrite();
          DeactivateFlowPayload payload = (DeactivateFlowPayload) payloadBuilder.instance;
          payload.bitField |= 0x1;
          payload.flowId = payloadBytes;
        }
        // This queued path passes the payload builder itself to createEvent, whereas the other
        // branches pass a request built by a factory.
        QueuedLogEvent queuedEvent = logger.createEvent(payloadBuilder, EventCode.YPC_DEACTIVATE_FLOW_STARTED);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      // The direct path repeats the same inline build and then stores the built payload under
      // payload case 320.
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      DeactivateFlowPayloadBuilder payloadBuilder = (DeactivateFlowPayloadBuilder) DeactivateFlowPayload.defaultInstance.createBuilder();
      if (payloadBytes != null)
      {
        payloadBuilder.copyOnWrite();
        DeactivateFlowPayload payloadInstance = (DeactivateFlowPayload) payloadBuilder.instance;
        payloadInstance.bitField |= 0x1;
        payloadInstance.flowId = payloadBytes;
      }
      DeactivateFlowPayload payload = (DeactivateFlowPayload) payloadBuilder.build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 320;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 6 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 6) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Case 6 uses ConfigRequestFactory with argument 2 and reports YPC_REFUND_FLOW_EVENT, with
        // payload case 368 when logged directly.
        QueuedLogEvent queuedEvent = logger.createEvent(ConfigRequestFactory.buildConfigRequest(payloadBytes, 2), EventCode.YPC_REFUND_FLOW_EVENT);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      RefundFlowPayload payload = (RefundFlowPayload) ConfigRequestFactory.buildConfigRequest(payloadBytes, 2).build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 368;
      logger.logEvent((LogEvent) logEventBuilder.build());
      return;
    }
    if ((oneof.caseNumber == 8 ? (ByteString) oneof.value : ByteString.EMPTY).size() != 0)
    {
      ByteString payloadBytes;
      if (oneof.caseNumber == 8) {
        payloadBytes = (ByteString) oneof.value;
      } else {
        payloadBytes = ByteString.EMPTY;
      }
      ClearcutLogger logger = this.clearcutLogger;
      if (logger.queueEnabled)
      {
        // Case 8 builds the same cancel-flow request as case 2, but tags it
        // YPC_CANCEL_FLOW_GO_TO_PAYMENT_PROCESSOR and uses payload case 402. Being the last
        // branch, it ends the method without an explicit return.
        QueuedLogEvent queuedEvent = logger.createEvent(CancelFlowBuilderFactory.buildRequest(payloadBytes, 0), EventCode.YPC_CANCEL_FLOW_GO_TO_PAYMENT_PROCESSOR);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
        return;
      }
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      CancelFlowPayload payload = (CancelFlowPayload) CancelFlowBuilderFactory.buildRequest(payloadBytes, 0).build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 402;
      logger.logEvent((LogEvent) logEventBuilder.build());
    }
  }
}
