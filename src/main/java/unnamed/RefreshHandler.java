/*
 * Checks that a command carries the Label3 extension and then pauses the LensPlayerControls. The
 * single-argument execute does nothing.
 */
package unnamed;

import java.util.Map;

public final class RefreshHandler implements CommandHandler {
  private final LensPlayerControls refresher;

  public RefreshHandler(LensPlayerControls refresher) {
    this.refresher = refresher;
  }

  @Override
  public final void execute(Command command) {}

  @Override
  public final void handle(Command command, Map args) {
    LiteExtension labelExtension = LiteMessage.checkIsLite(Label3.extension);
    // A mismatched containing type and a missing extension both throw IllegalArgumentException,
    // the first with a message, so pause runs only for commands that pass both checks.
    if (labelExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!command.extensions.contains(labelExtension.descriptor)) {
      throw new IllegalArgumentException();
    }
    refresher.pause();
  }
}
