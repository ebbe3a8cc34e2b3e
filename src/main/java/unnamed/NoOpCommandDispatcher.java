/*
 * Accepts commands and does nothing with them: dispatch and dispatchWith are empty. The batch
 * methods still build extras and loop through CommandBatches, which calls the empty dispatchWith
 * once per command.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

/**
 * A {@link CommandHandlerDispatcher} that does nothing with the commands it is given.
 */
public final class NoOpCommandDispatcher implements CommandHandlerDispatcher {

  @Override
  public final void dispatch(Command command) { }

  @Override
  public final void dispatchAll(List list) {
    // Each command in the list reaches the empty dispatchWith, so the loop has no effect beyond
    // iterating.
    CommandBatches.dispatchEach(this, list, ImmutableMap.of());
  }

  @Override
  public final void dispatchWith(Command command, Map map) { }

  @Override
  public final void dispatchAllWith(List list, Map map) {
    CommandBatches.dispatchEach(this, list, map);
  }

  @Override
  public final void dispatchAllTagged(List list, Object obj) {
    ImmutableMap immutableMap;
    // The tag map is built as in the other dispatchers, then passed along to calls that ignore it.
    if (obj != null) {
      Object[] objArray = new Object[2];
      objArray[0] = "com.google.android.libraries.youtube.innertube.endpoint.tag";
      objArray[1] = obj;
      objArray[0].getClass();
      immutableMap = ImmutableMap.of(objArray[0], objArray[1]);
    } else {
      immutableMap = ImmutableMap.of();
    }
    CommandBatches.dispatchEach(this, list, immutableMap);
  }

  public NoOpCommandDispatcher() { }

}
