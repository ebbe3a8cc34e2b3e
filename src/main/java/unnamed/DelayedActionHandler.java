/*
 * Turns a command carrying the Counter2 extension into a delayed callback: it reads delayMs from
 * the extension and posts an UpdaterRunnable for the pair's WatchNextUpdater on that updater's
 * handler.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

/** Posts an update to the watch-next updater after the command's delay. */
public final class DelayedActionHandler implements CommandHandler {
  private final ControllerPair controllerPair;

  public DelayedActionHandler(ControllerPair controllerPair) {
    this.controllerPair = controllerPair;
  }

  @Override
  public final void handle(Command command) {}

  @Override
  public final void handleWith(Command command, Map args) {
    // Commands without the extension are ignored. Nothing is posted and nothing is thrown.
    if (command.hasExtension(CounterExtensions.extension)) {
      ControllerPair pair = this.controllerPair;
      Counter2 delayedActionCommand = (Counter2) command.getExtension(CounterExtensions.extension);
      int delay = delayedActionCommand.delayMs;
      boolean isPlaying = delayedActionCommand.flag;

      WatchNextUpdater updater = pair.updater;
      updater.handler.postDelayed(new UpdaterRunnable(updater), delay);
    }
  }
}
