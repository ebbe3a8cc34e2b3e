/*
 * Both sends share one nonce and one context, so the tick and the action event can be matched up
 * later.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Sends a tick for the action nonce, then the matching action event, through the thread logger.
 */
public final class LatencyEventRunnable implements Runnable {
  public final ActionLatencyLogger logger;
  public final String actionNonce;
  public final InteractionEventContext eventContext;
  public final LatencyAction actionType;

  public LatencyEventRunnable(ActionLatencyLogger logger,
                               String actionNonce,
                               InteractionEventContext eventContext,
                               LatencyAction actionType) {
    this.logger = logger;
    this.actionNonce = actionNonce;
    this.eventContext = eventContext;
    this.actionType = actionType;
  }

  @Override
  public final void run() {
    // The provider is asked separately for each send. The tick and the event may therefore go
    // through different thread logger instances if the provider does not return one shared object.
    Provider threadLoggerProvider = logger.eventFactoryProvider;
    ThreadLatencyLogger threadLogger = (ThreadLatencyLogger) threadLoggerProvider.get();
    threadLogger.sendTick(actionNonce, eventContext);

    ThreadLatencyLogger eventLogger = (ThreadLatencyLogger) threadLoggerProvider.get();
    LatencyActionInfoBuilder builder =
        (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT_INSTANCE.createBuilder();
    // Bits 4 and 8 mark actionType and actionNonce as present in the action info.
    builder.copyOnWrite();
    ((LatencyActionInfo) builder.instance).actionType = actionType.number;
    ((LatencyActionInfo) builder.instance).bitField0 |= 4;
    builder.copyOnWrite();
    ((LatencyActionInfo) builder.instance).bitField0 |= 8;
    ((LatencyActionInfo) builder.instance).actionNonce = actionNonce;
    eventLogger.sendEvent((LatencyActionInfo) builder.build(), eventContext);
  }
}
