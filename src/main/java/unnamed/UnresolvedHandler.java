/*
 * Handler for commands no mapping matches: handle does nothing, while handleWith throws
 * ResolutionException so routers can detect and log the miss.
 */
package unnamed;

import java.util.Map;

final class UnresolvedHandler implements CommandHandler {

  @Override
  public final void handle(Command command) { }

  @Override
  public final void handleWith(Command command, Map map) throws ResolutionException {
    throw new ResolutionException();
  }

  UnresolvedHandler() { }

}
