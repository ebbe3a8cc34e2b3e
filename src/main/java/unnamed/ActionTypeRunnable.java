/*
 * Rebuilds an action event so its nonce is the given descriptor and its action type is resolved,
 * then sends it through a thread logger fetched at run time.
 */
package unnamed;

public final class ActionTypeRunnable implements Runnable {
  public final ActionLatencyLogger logger;
  public final ActionEvent action;
  public final String descriptor;
  public final LatencyAction actionType;
  public final InteractionEventContext eventContext;

  public ActionTypeRunnable(ActionLatencyLogger logger,
                             ActionEvent action,
                             String descriptor,
                             LatencyAction actionType,
                             InteractionEventContext eventContext) {
    this.logger = logger;
    this.action = action;
    this.descriptor = descriptor;
    this.actionType = actionType;
    this.eventContext = eventContext;
  }

  @Override
  public final void run() {
    final ThreadLatencyLogger threadLogger = (ThreadLatencyLogger) logger.eventFactoryProvider.get();
    ActionEventBuilder builder = (ActionEventBuilder) action.toBuilder();
    // Bit 8 marks actionNonce as present; it holds the descriptor string here.
    builder.copyOnWrite();
    ((ActionEvent) builder.instance).bitField0 |= 8;
    ((ActionEvent) builder.instance).actionNonce = descriptor;

    // An action type already set on the event wins over the given one
    LatencyAction resolvedType;
    if ((action.bitField0 & 4) != 0) {
      // forNumber gives null for a number with no matching constant, so an event carrying an
      // unmapped type number is sent as LATENCY_ACTION_UNKNOWN rather than failing on
      // resolvedType.number.
      resolvedType = LatencyAction.forNumber(action.actionType);
      if (resolvedType == null) {
        resolvedType = LatencyAction.LATENCY_ACTION_UNKNOWN;
      }
    } else {
      resolvedType = actionType;
    }
    // Bit 4 is set in every case, so the sent event always has an action type, even when the
    // original event had none.
    builder.copyOnWrite();
    ((ActionEvent) builder.instance).actionType = resolvedType.number;
    ((ActionEvent) builder.instance).bitField0 |= 4;

    threadLogger.sendEvent((ActionEvent) builder.build(), eventContext);
  }
}
