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

}
