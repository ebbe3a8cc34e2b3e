/*
 * Resolves a command by asking an ordered list of resolvers in turn and using the first handler
 * that is not UNRESOLVED. For single commands it walks the list itself. On the main thread it runs
 * handlers inline and moves to the next resolver when one throws ResolutionException. Off the main
 * thread it queues the first match on the router's executor and stops. Batches go through
 * CommandBatches, which calls dispatchWith per command.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class InOrderCommandMapping implements CommandResolver {

  final CommandRouter router;
  final private ImmutableList mappings;

  public InOrderCommandMapping(final CommandRouter router, final ImmutableList mappings) {
    this.router = router;
    this.mappings = mappings;
  }

  /**
   * Runs the handler and reports success. A ResolutionException is logged with its cause and
   * turned into false so the caller can try the next resolver.
   */
  public static final boolean tryResolve(CommandHandler commandHandler, Command command, Map map) {
    try {
      commandHandler.handleWith(command, map);
      return true;
    } catch (ResolutionException e) {
      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "CommandResolver threw exception during resolution", "com/google/android/libraries/youtube/innertube/commands/CommandMappingFactory$InOrderCommandMapping", "tryResolve", '\u00cb', "CommandMappingFactory.java", e);
      return false;
    }
  }

  private void resolveInOrder(Command command, Map map) {
    List mapping = this.mappings;
    int mappingSize = mapping.size();
    for (int i = 0; i < mappingSize; i++) {
      CommandResolver cr = (CommandResolver)mapping.get(i);
      final CommandHandler handler = cr.resolve(command);
      // Example: resolvers A, B, C, where A gives UNRESOLVED and B's handler throws. On the main
      // thread B's failure is logged and C is tried. Off the main thread B's handler is queued and
      // C is never asked.
      if (handler != CommandHandler.UNRESOLVED) {
        // Off the main thread the first matching handler is run on the router's executor.
        if (Looper.myLooper() != Looper.getMainLooper()) {
          router
                  .executor
                  .execute(TaskWrapper.wrap(() -> tryResolve(handler, command, map)));
          // The method returns without waiting for the queued task, so a failure there is logged
          // only by tryResolve and never reaches the unresolved log below.
          return;
        }
        // A false result falls through to the next resolver; if none succeeds, the loop ends and
        // the command is logged as unresolved.
        if (tryResolve(handler, command, map)) {
          return;
        }
      }
    }
    ((bars)((bars)PrimesLoggerHolder.singletonLogger.e()).j(
            "com/google/android/libraries/youtube/innertube/commands/CommandMappingFactory$InOrderCommandMapping", "internalResolveCommand", 188, "CommandMappingFactory.java")).t("Unknown command not resolved %s", command);
  }

  @Override
  public final void dispatch(Command command) {
    Map map = ImmutableMap.of();
    // A null command is ignored without logging.
    if (command != null) resolveInOrder(command, map);
  }

  @Override
  public final void dispatchAll(List commands) {
    CommandBatches.dispatchEach(this, commands, ImmutableMap.of());
  }

  @Override
  public final void dispatchWith(Command command, Map map) {
    if (command != null) resolveInOrder(command, map);
  }

  @Override
  public final void dispatchAllWith(List list, Map map) {
    CommandBatches.dispatchEach(this, list, map);
  }

  @Override
  public final void dispatchAllTagged(List list, Object obj) {
    ImmutableMap immutableMap;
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
    // Resolvers are consulted only when the command has a field value. Unlike dispatch, this
    // returns the first match without running it, so a handler that would throw is not skipped.
    if (CommandUtil.getCommandFieldValue(command) != null) {
      List mapping = this.mappings;
      int mappingSize = mapping.size();
      for (int i = 0; i < mappingSize; i++) {
        CommandHandler commandHandler = ((CommandResolver)mapping.get(i)).resolve(command);
        if (commandHandler != CommandHandler.UNRESOLVED) {
          return commandHandler;
        }
      }
    }
    return CommandHandler.UNRESOLVED;
  }

}
