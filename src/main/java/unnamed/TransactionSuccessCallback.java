/*
 * Handles a successful subscription action within a transaction. A null result becomes the default
 * SubscriptionActionResponse, the cart dialog is closed, and any listener receives the result as
 * progress. The TransactionResponse captured at construction, not the callback result, supplies
 * the proto for a TRANSACTION_FLOW_SUCCEEDED log entry.
 */
package unnamed;

public final class TransactionSuccessCallback implements ResultCallback {
  public final GetCartController paymentFlow;
  public final TransactionResponse response;

  public TransactionSuccessCallback(GetCartController paymentFlow, TransactionResponse response)
  {
    this.paymentFlow = paymentFlow;
    this.response = response;
  }

  @Override
  public final void accept(Object o) {
    SubscriptionActionResponse flowProgress = (SubscriptionActionResponse) o;
    if (flowProgress == null) {
      flowProgress = SubscriptionActionResponse.DEFAULT_INSTANCE;
    }
    GetCartController paymentFlow = this.paymentFlow;
    ThemedDialogFragment cartDialog = paymentFlow.cartDialog;
    if (cartDialog.isAdded()) {
      cartDialog.dismissAllowingStateLoss();
    }
    FlowListener flowListener = paymentFlow.listener;
    if (flowListener != null) {
      // The listener gets onProgress here instead of onFinished, and it is notified before
      // anything is logged.
      flowListener.onProgress(flowProgress);
    }
    TransactionResponse response = this.response;
    // Logging happens only when bit 0x40 marks the stored response's proto as present; otherwise
    // nothing is logged. A fresh purchase event builder carries that proto, and a direct log entry
    // uses payload case 178.
    if ((response.bitField & 0x40) != 0)
    {
      PurchaseEventBuilder purchaseEventBuilder = new PurchaseEventBuilder();
      purchaseEventBuilder.proto = response.proto;
      ClearcutLogger transactionLogger = paymentFlow.transactionLogger;
      if (transactionLogger.queueEnabled)
      {
        QueuedLogEvent queuedEvent = transactionLogger.createEvent(purchaseEventBuilder.build(), EventCode.TRANSACTION_FLOW_SUCCEEDED);
        LogEventQueue queue = queuedEvent.owner.queue;
        queuedEvent.enqueueTime = queue.currentTime();
        queue.enqueue(queuedEvent);
      }
      else
      {
        LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
        TransactionFlowPayload payload = (TransactionFlowPayload) purchaseEventBuilder.build().build();
        logEventBuilder.copyOnWrite();
        LogEvent instance = (LogEvent) logEventBuilder.instance;
        payload.getClass();
        instance.payload = payload;
        instance.payloadCase = 178;
        transactionLogger.logEvent((LogEvent) logEventBuilder.build());
      }
    }
  }
}
