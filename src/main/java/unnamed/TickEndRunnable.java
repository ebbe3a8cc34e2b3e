/*
 * Sends a tick for a tick name and an action nonce, under the captured context, through a thread
 * logger fetched at run time.
 */
package unnamed;

public final class TickEndRunnable implements Runnable {
  public final ActionLatencyLogger logger;
  public final String tickName;
  public final String actionNonce;
  public final InteractionEventContext eventContext;

  public TickEndRunnable(ActionLatencyLogger logger,
                          String tickName,
                          String actionNonce,
                          InteractionEventContext eventContext) {
    this.logger = logger;
    this.tickName = tickName;
    this.actionNonce = actionNonce;
    this.eventContext = eventContext;
  }

  @Override
  public final void run() {
    ThreadLatencyLogger threadLogger = (ThreadLatencyLogger) logger.eventFactoryProvider.get();

    TickInfoBuilder builder = new TickInfoBuilder();
    // Null checks happen before building, with a message naming the field. The builder's own
    // missing-property check therefore cannot trigger on this path.
    if (tickName == null) {
      throw new NullPointerException("Null tickName");
    }
    builder.tickName = tickName;
    if (actionNonce == null) {
      throw new NullPointerException("Null actionNonce");
    }
    builder.actionNonce = actionNonce;

    threadLogger.sendTickInfo(builder.getTickInfo(), eventContext);
  }
}
