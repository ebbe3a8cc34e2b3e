/*
 * Handles a successful cart response for the controller. A null result becomes the default
 * TransactionResponse, and its proto is copied into the pending purchase event when present. The
 * event is then logged, the flow is marked idle, and the cart dialog is closed. Finally, the
 * response's flow id is posted on the experiments event bus, and the response and the stored flow
 * response are passed to handleGetCartResponse.
 */
package unnamed;

public final class PaymentSuccessCallback implements ResultCallback {
  public final GetCartController paymentFlow;
  public final PurchaseEventBuilder request;
  public final CommandSet flowResponse;

  public PaymentSuccessCallback(GetCartController paymentFlow, PurchaseEventBuilder request, CommandSet flowResponse)
  {
    this.paymentFlow = paymentFlow;
    this.request = request;
    this.flowResponse = flowResponse;
  }

  @Override
  public final void accept(Object o) {
    TransactionResponse transactionResponse = (TransactionResponse) o;
    transactionResponse = transactionResponse == null ? TransactionResponse.defaultInstance : transactionResponse;
    PurchaseEventBuilder request = this.request;
    // Bit 0x40 flags the proto as set. Without it, the logged event keeps whatever proto the
    // request already held.
    if ((transactionResponse.bitField & 0x40) != 0) {
      request.proto = transactionResponse.proto;
    }
    GetCartController paymentFlow = this.paymentFlow;
    ClearcutLogger transactionLogger = paymentFlow.transactionLogger;
    // This uses the same event code and direct payload case 341 as the failure callback, so both
    // outcomes produce the same kind of log record.
    if (transactionLogger.queueEnabled) {
      QueuedLogEvent queuedEvent = transactionLogger.createEvent(request.build(), EventCode.PAYMENT_FLOW_STARTED);
      LogEventQueue queue = queuedEvent.owner.queue;
      queuedEvent.enqueueTime = queue.currentTime();
      queue.enqueue(queuedEvent);
    } else {
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      TransactionFlowPayload payload = (TransactionFlowPayload) request.build().build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 341;
      transactionLogger.logEvent((LogEvent) logEventBuilder.build());
    }
    paymentFlow.idle = true;
    ThemedDialogFragment cartDialog = paymentFlow.cartDialog;
    if (cartDialog.isAdded()) {
      cartDialog.dismissAllowingStateLoss();
    }
    CommandSet flowResponse = this.flowResponse;
    // The flow id is posted before handleGetCartResponse runs, so subscribers receive it first.
    paymentFlow.experiments.getEventBus().post(new FlowIdEvent(transactionResponse.flowId, null));
    paymentFlow.handleGetCartResponse(transactionResponse, flowResponse);
  }
}
