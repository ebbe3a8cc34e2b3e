/*
 * Sends each command in a list, in list order, through the dispatcher's dispatchWith with the same
 * extras map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CommandBatches {

  @Deprecated
  public static void dispatchEach(CommandHandlerDispatcher dispatcher, List list, Map map) {
    if (!list.isEmpty()) {
      for (Command command : (List<Command>) list) dispatcher.dispatchWith(command, map);
    }
  }

}
