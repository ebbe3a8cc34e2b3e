/*
 * Forwards the command inside a flow response to the context's messageSink, and does so only when
 * bit 1 of the response's presence mask is set.
 */
package unnamed;

public final class ResponseStateConsumer implements ResponseConsumer {
  public final FlowResponseHandler context;

  public ResponseStateConsumer(FlowResponseHandler context) {
    this.context = context;
  }

  @Override
  public final void accept(Object obj) {
    FlowResponseMessage flowResponseMessage = (FlowResponseMessage) obj;

    int bits = flowResponseMessage.bits;
    if ((bits & 2) != 0) {
      FlowResponseHandler context = this.context;
      Command command = flowResponseMessage.command;
      Command command2;

      // An unset command field is replaced by the default Command instance, so the sink is never
      // given null.
      if (command == null) {
        command2 = Command.defaultInstance;
      } else {
        command2 = command;
      }

      context.messageSink.handle(command2);
    }
  }
}
