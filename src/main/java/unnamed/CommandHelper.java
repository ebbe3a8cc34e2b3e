package unnamed;

import java.util.List;
import java.util.Map;

/** Helper methods for dealing with commands.  */
public final class CommandHelper {

  /** Attempts to handle all non-null commands with a {@link CommandHandlerDispatcher} object.  */
  public static void handleAll(CommandHandlerDispatcher handler, List commands, Map map) {
    // A null handler or list makes this a no-op; null entries are skipped, and every command gets
    // the same map.
    if (handler == null || commands == null) {
      return;
    }

    for (Command command : (List<Command>) commands) {
      if (command != null) {
        handler.dispatchWith(command, map);
      }
    }
  }
}
