/*
 * Works like ClassHandlerMapping, except that the map holds providers keyed by class. On each
 * lookup, resolve asks the matching provider for a handler. Dispatch goes through
 * CommandRouter.route or CommandBatches.dispatchEach, which call back into resolve. A field value
 * that is null, a class with no provider, or a provider returning null all give
 * CommandHandler.UNRESOLVED.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ClassProviderMapping implements CommandResolver {

  final private ImmutableMap providersByClass;

  public ClassProviderMapping(Map providersByClass) {
    // The map is copied into an immutable map, so later changes to the caller's map do not alter
    // lookups.
    this.providersByClass = ImmutableMap.copyOf(providersByClass);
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
    // A non-null tag becomes the single extras entry under a fixed string key; a null tag gives
    // empty extras.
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
      // The provider is called on every resolve, so whether each command gets a fresh handler
      // depends on that provider.
      Provider provider = (Provider)this.providersByClass.get(fieldValue.getClass());
      if (provider != null) {
        CommandHandler commandHandler = (CommandHandler)provider.get();
        if (commandHandler != null) {
          return commandHandler;
        }
      }
    }
    return CommandHandler.UNRESOLVED;
  }

}
