/*
 * Contract for acting on a command, plus the shared UNRESOLVED instance that resolvers return when
 * nothing matches.
 */
package unnamed;

import java.util.Map;

public interface CommandHandler {

  static final CommandHandler UNRESOLVED = new UnresolvedHandler();

  void handle(Command command);

  @Deprecated
  void handleWith(Command command, Map map) throws ResolutionException;

}
