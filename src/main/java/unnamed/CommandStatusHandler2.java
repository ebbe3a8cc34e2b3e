/*
 * Forwards the unplugged action carried by a command to the data source, together with an optional
 * status callback taken from args. A command without UnpluggedActionExtension throws
 * IllegalArgumentException before anything else is read.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class CommandStatusHandler2 implements CommandHandler {
  private final UnpluggedDataSource presenter;

  public CommandStatusHandler2(UnpluggedDataSource presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handle(Command command) {}

  @Override
  public void handleWith(Command command, Map args) {
    GeneratedExtension extension = UnpluggedActionExtension
        .actionExtension;
    if (!command.hasExtension(extension)) {
      throw new IllegalArgumentException();
    }
    // The callback may be taken only once.
    ElementCallback callback = null;
    if (args != null) {
      ElementCallbackHolder callbackHolder = (ElementCallbackHolder) args.get(
          "command_status_callback");
      if (callbackHolder != null) {
        // getAndSet(null) empties the holder atomically. A second handling with the same args
        // therefore finds null and throws ElementsException instead of reporting status twice.
        // When args are null or have no holder entry, a null callback is passed on.
        callback = (ElementCallback) callbackHolder.callbackRef.getAndSet(null);
        if (callback == null) {
          throw new ElementsException("ElementCallback was already consumed");
        }
      }
    }
    UnpluggedActionExtension unpluggedAction =
        (UnpluggedActionExtension) command.getExtension(extension);
    presenter.onCommand(unpluggedAction, callback);
  }
}
