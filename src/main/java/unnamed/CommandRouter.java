/*
 * Holds the executor that InOrderCommandMapping uses off the main thread. It also offers a static
 * route step that resolves a command and runs its handler with the extras.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CommandRouter {

  final Executor executor;

  public CommandRouter(Executor executor) {
    this.executor = executor;
  }

  public static void route(CommandResolver commandResolver, Command command, Map map) {
    CommandHandler commandHandler = commandResolver.resolve(command);
    try {
      // A ResolutionException, which the UNRESOLVED handler always throws, is caught and logged
      // with the command instead of propagating to the caller.
      commandHandler.handleWith(command, map);
    } catch (ResolutionException e) {
      ((bars)((bars)PrimesLoggerHolder.singletonLogger.d())
              .j("com/google/android/libraries/youtube/innertube/commands/CommandMappingFactory", "route", 338, "CommandMappingFactory.java")
      ).t("Unknown command not resolved: %s", command);
    }
  }

}
