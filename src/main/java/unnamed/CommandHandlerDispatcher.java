package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Takes {@link Command}s, alone or in lists, and sends each one on to be handled, optionally with
 * a map of extra values for the handler.
 */
public interface CommandHandlerDispatcher {

  void dispatch(Command command);

  void dispatchAll(List list);

  void dispatchWith(Command command, Map map);

  void dispatchAllWith(List list, Map map);

  /**
   * The tag, when not null, goes to every command's map under the endpoint tag key.
   */
  void dispatchAllTagged(List list, Object obj);

  // The names below are the ones some callers use (PromoCommandHandler, PromoAction); each is one
  // of the methods above under another name.

  /** Another name of dispatch. */
  default void handleCommand(Command command) {
    dispatch(command);
  }

  /** Another name of dispatchAll. */
  default void handleCommands(List list) {
    dispatchAll(list);
  }

  /** Another name of dispatchWith. */
  default void handleCommandWithData(Command command, Map map) {
    dispatchWith(command, map);
  }

  /** Another name of dispatchAllWith. */
  default void handleCommandsWithData(List list, Map map) {
    dispatchAllWith(list, map);
  }

  /** Another name of dispatchAllTagged. */
  default void handleCommandsWithTag(List list, Object obj) {
    dispatchAllTagged(list, obj);
  }

}
