/*
 * Handles a failed payment request for the cart controller. It logs the pending request under
 * PAYMENT_FLOW_STARTED, marks the flow idle and closes the cart dialog. It then fetches the app
 * module, dispatches any follow-up command carried by the flow response, passes the throwable to
 * the network client, and tells the listener the flow finished. Because of this order, the
 * listener hears of completion only after the dialog is closed and idle is set.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class PaymentFailureCallback implements ResultCallback {
  public final GetCartController paymentFlow;
  public final PurchaseEventBuilder request;
  public final CommandSet flowResponse;

  public PaymentFailureCallback(GetCartController paymentFlow, PurchaseEventBuilder request, CommandSet flowResponse)
  {
    this.paymentFlow = paymentFlow;
    this.request = request;
    this.flowResponse = flowResponse;
  }

  @Override
  public final void accept(Object o) {
    PurchaseEventBuilder request = this.request;
    GetCartController paymentFlow = this.paymentFlow;
    ClearcutLogger transactionLogger = paymentFlow.transactionLogger;
    Throwable th = (Throwable) o;
    // In queue mode the event is enqueued with a timestamp. Otherwise it is logged at once with
    // payload case 341, the same case the success callback uses.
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
    if (th != null) {
      StringWriter writer = new StringWriter();
      th.printStackTrace(new PrintWriter(writer));
    }
    // The app module's delegate is checked only at this point. If it is missing, this throws after
    // the logging and dismissal above have already happened.
    InjectProvider appModuleSource = ((DelegatingProvider) paymentFlow.appModuleProvider).delegate;
    if (appModuleSource == null) {
      throw new IllegalStateException();
    }
    CommandSet flowResponse = this.flowResponse;
    AppModule appModule = (AppModule) appModuleSource.get();
    // Bit 4 of bitField marks the command as present. A null command still falls back to the
    // FlowEvent default instance.
    if ((flowResponse.bitField & 4) != 0) {
      FlowEvent command = flowResponse.command;
      appModule.dispatch(command == null ? FlowEvent.defaultInstance : command);
    }
    paymentFlow.networkClient.handleError(th);
    FlowListener flowListener = paymentFlow.listener;
    // The listener is optional, so completion is only reported when one is set.
    if (flowListener != null) {
      flowListener.onFinished();
    }
  }
}
