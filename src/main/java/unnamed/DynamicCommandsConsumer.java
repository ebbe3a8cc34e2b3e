/*
 * Receives each value emitted for a dynamic-commands message and forwards one of its stored
 * commands to the listener's sink. The message's mode picks the command: mode 1 selects the first,
 * mode 2 the second, and other modes forward nothing. DynamicCommandsListener creates one consumer
 * per subscription, so handler and message stay fixed for its life.
 */
package unnamed;

public final class DynamicCommandsConsumer implements ValueConsumer {
  public final DynamicCommandsListener handler;
  public final DynamicCommandsMessage message;

  public DynamicCommandsConsumer(DynamicCommandsListener handler, DynamicCommandsMessage message) {
    this.handler = handler;
    this.message = message;
  }

  @Override
  public final void accept(Object o) {
    StepIdStackMessage result = (StepIdStackMessage) (EntityKeyHolder) o;
    int v2 = this.message.mode;
    int v3;
    // Maps the raw mode to a one-based case number, with 0 for unknown values: mode 1 becomes 2,
    // mode 2 becomes 3 and mode 0 becomes 1.
    switch (v2) {
      case 1:
        v3 = 2;
        break;
      case 2:
        v3 = 3;
        break;
      case 0:
        v3 = 1;
        break;
      default:
        v3 = 0;
        break;
    }
    if (v3 == 0) {
      v3 = 1;
    }
    // A null value, or one whose data.flags lacks bit 0x20, is ignored.
    if (result != null) {
      int v4 = result.data.flags;
      v4 &= 0x20;
      if (v4 != 0) {
        DynamicCommandsListener listener = this.handler;
        int v5 = v3 + -1;
        switch (v5) {
          case 1:
            // Forwarded only when bit 1 of the dynamic commands flags is set; a null field falls
            // back to Command.defaultInstance, so the sink is not handed null.
            if ((result.getDynamicCommands().flags & 1) != 0) {
              CommandHandlerDispatcher commandSink = listener.sink;
              Command firstEndpoint = result.getDynamicCommands().first;
              if (firstEndpoint == null) {
                Command defaultInstance = Command.defaultInstance;
                firstEndpoint = defaultInstance;
              }
              commandSink.accept(firstEndpoint);
            }
            break;
          case 2:
            // Same rule, with bit 2 guarding the second command.
            if ((result.getDynamicCommands().flags & 2) != 0) {
              CommandHandlerDispatcher commandSink = listener.sink;
              Command secondEndpoint = result.getDynamicCommands().second;
              if (secondEndpoint == null) {
                Command defaultInstance = Command.defaultInstance;
                secondEndpoint = defaultInstance;
              }
              commandSink.accept(secondEndpoint);
            }
            break;
        }
      }
    }
  }
}
