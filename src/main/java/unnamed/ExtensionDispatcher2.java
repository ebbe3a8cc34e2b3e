/*
 * Guards a WatchPlaybackHandler. handleWith throws IllegalArgumentException for any command
 * without the linked-resource extension and ignores args.
 */
package unnamed;

import java.util.Map;

/** Passes commands that carry the linked-resource extension on to a delegate. */
public final class ExtensionDispatcher2 implements CommandHandler {
  private final WatchPlaybackHandler delegate;

  public ExtensionDispatcher2(WatchPlaybackHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public void handle(Command command) {
    throw new NullPointerException();
  }

  @Override
  public void handleWith(Command command, Map args) {
    if (!command.hasExtension(LinkedResource.linkExtension)) {
      throw new IllegalArgumentException();
    }
    delegate.handle(command);
  }
}
