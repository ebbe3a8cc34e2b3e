/*
 * Routes commands to handlers chosen by the runtime class of a command's field value, looked up in
 * a fixed class-to-handler map. Each dispatch method builds an extras map and passes it to
 * CommandRouter.route or CommandBatches.dispatchEach. Both of those call back into resolve on this
 * object. A class with no entry yields CommandHandler.UNRESOLVED, whose handleWith throws, so the
 * router logs the command.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Map;

public final class ClassHandlerMapping implements CommandResolver {

  final private ImmutableMap handlersByClass;

  public ClassHandlerMapping(Map handlersByClass) {
    // The map is copied into an immutable map, so later changes to the caller's map do not alter
    // lookups.
    this.handlersByClass = ImmutableMap.copyOf(handlersByClass);
  }

  @Override
  public final void dispatch(Command command) {
    CommandRouter.route(this, command, ImmutableMap.of());
  }

  @Override
  public final void dispatchAll(List list) {
    CommandBatches.dispatchEach(this, list, ImmutableMap.of());
  }

  @Override
  public final void dispatchWith(Command command, Map map) {
    CommandRouter.route(this, command, map);
  }

  @Override
  public final void dispatchAllWith(List list, Map map) {
    CommandBatches.dispatchEach(this, list, map);
  }

  @Override
  public final void dispatchAllTagged(List list, Object obj) {
    ImmutableMap immutableMap;
    // With a non-null tag the extras hold one entry under a fixed string key; with a null tag they
    // are empty.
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

  @Override
  public final CommandHandler resolve(Command command) {
    Object fieldValue = CommandUtil.getCommandFieldValue(command);
    if (fieldValue != null) {
      // Lookup is by exact class, so a subclass of a mapped class finds no handler.
      CommandHandler commandHandler = (CommandHandler)this.handlersByClass.get(fieldValue.getClass());
      if (commandHandler != null) {
        return commandHandler;
      }
    }
    return CommandHandler.UNRESOLVED;
  }

}
