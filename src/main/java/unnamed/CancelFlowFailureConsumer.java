/*
 * Handles a failed cancel-flow request. It finishes the running action first. Then, when the flow
 * carries tracking bytes, it records the failure in one of two ways chosen by the dispatcher's
 * eventLoggingEnabled flag: as a queued client event or as a logged CancelFlowResponse.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class CancelFlowFailureConsumer implements ResultConsumer {
  public final LifecycleRequestHandler handler;
  public final CancelFlowData flowData;

  public CancelFlowFailureConsumer(LifecycleRequestHandler handler, CancelFlowData flowData) {
    this.handler = handler;
    this.flowData = flowData;
  }

  @Override
  public final void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    if (error != null && error.getMessage() != null) {
      error.getMessage();
    }
    LifecycleRequestHandler handler = this.handler;
    CancelFlowData cancelFlowData = this.flowData;
    // The action runner is finished before the tracking-bytes check, so it ends even when nothing
    // is logged.
    handler.actionRunner.finish();
    // Empty tracking bytes leave nothing to tie a log entry to, so both logging paths are skipped.
    if (cancelFlowData.trackingBytes.size() != 0) {
      FlowDispatcher dispatcher = handler.dispatcher;
      if (dispatcher.eventLoggingEnabled) {
        CancelFlowPayloadBuilder payloadBuilder = (CancelFlowPayloadBuilder) CancelFlowPayload.DEFAULT_INSTANCE.createBuilder();
        ByteString trackingBytes = cancelFlowData.trackingBytes;
        payloadBuilder.copyOnWrite();
        CancelFlowPayload cancelFlowPayload = (CancelFlowPayload) payloadBuilder.instance;
        trackingBytes.getClass();
        // Bit 1 of bitField0 is set together with trackingBytes and bit 2 together with status, so
        // each flag stays in step with its field.
        cancelFlowPayload.bitField0 |= 1;
        cancelFlowPayload.trackingBytes = trackingBytes;
        payloadBuilder.copyOnWrite();
        CancelFlowPayload cancelFlowPayload2 = (CancelFlowPayload) payloadBuilder.instance;
        cancelFlowPayload2.status = 3;
        cancelFlowPayload2.bitField0 |= 2;
        LoggedEvent event = dispatcher.createEvent(payloadBuilder, ClientEventType.YPC_CANCEL_FLOW_FAILED);
        EventQueue eventQueue = event.owner.eventQueue;
        // The sequence number comes from the same queue the event is then added to, so numbering
        // follows enqueue order.
        event.sequence = eventQueue.nextSequence();
        eventQueue.enqueue(event);
      } else {
        ByteString trackingBytes = cancelFlowData.trackingBytes;
        CancelFlowResponseBuilder responseBuilder = (CancelFlowResponseBuilder) CancelFlowResponse.DEFAULT_INSTANCE.createBuilder();
        // The failure path passes status 4 to the factory and tags the response with payloadCase
        // 201, where the success consumer uses 0 and 200.
        CancelFlowPayload payload = (CancelFlowPayload) CancelFlowBuilderFactory.create(trackingBytes, 4).build();
        responseBuilder.copyOnWrite();
        CancelFlowResponse cancelFlowResponse = (CancelFlowResponse) responseBuilder.instance;
        payload.getClass();
        cancelFlowResponse.payload = payload;
        cancelFlowResponse.payloadCase = 201;
        dispatcher.logResponse((CancelFlowResponse) responseBuilder.build());
      }
    }
  }
}
