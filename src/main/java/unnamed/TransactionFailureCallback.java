/*
 * Handles a failed transaction request. It dismisses the cart dialog and logs the request as
 * TRANSACTION_FLOW_FAILED, with payload case 179 when logged directly. It then passes the
 * throwable to the network client and tells any listener the flow finished. Unlike the payment
 * failure path, it neither sets idle nor dispatches a follow-up command.
 */
package unnamed;

public final class TransactionFailureCallback
  implements ResultCallback
{
  public final GetCartController paymentFlow;
  public final PurchaseEventBuilder request;

  public TransactionFailureCallback(GetCartController paymentFlow, PurchaseEventBuilder request)
  {
    this.paymentFlow = paymentFlow;
    this.request = request;
  }

  @Override
  public final void accept(Object o)
  {
    GetCartController paymentFlow = this.paymentFlow;
    ThemedDialogFragment cartDialog = paymentFlow.cartDialog;
    Throwable throwable = (Throwable) o;
    // The dialog is dismissed only while attached. State loss is allowed, so dismissal still works
    // after the host has saved its state.
    if (cartDialog.isAdded()) {
      cartDialog.dismissAllowingStateLoss();
    }
    PurchaseEventBuilder request = this.request;
    ClearcutLogger transactionLogger = paymentFlow.transactionLogger;
    if (transactionLogger.queueEnabled)
    {
      QueuedLogEvent queuedEvent = transactionLogger.createEvent(request.build(), EventCode.TRANSACTION_FLOW_FAILED);
      LogEventQueue queue = queuedEvent.owner.queue;
      queuedEvent.enqueueTime = queue.currentTime();
      queue.enqueue(queuedEvent);
    }
    else
    {
      LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
      TransactionFlowPayload payload = (TransactionFlowPayload) request.build().build();
      logEventBuilder.copyOnWrite();
      LogEvent instance = (LogEvent) logEventBuilder.instance;
      payload.getClass();
      instance.payload = payload;
      instance.payloadCase = 179;
      transactionLogger.logEvent((LogEvent) logEventBuilder.build());
    }
    // The error goes to the network client before the listener is told the flow finished.
    paymentFlow.networkClient.handleError(throwable);
    FlowListener flowListener = paymentFlow.listener;
    if (flowListener != null) {
      flowListener.onFinished();
    }
  }
}
