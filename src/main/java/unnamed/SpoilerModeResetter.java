/*
 * Handles commands that carry the toggle extension by resetting shared UI state. It clears the
 * updater's dismissed flag and hides the primary, primary live and secondary time bar models.
 * Commands without that extension are ignored, and handle does nothing.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SpoilerModeResetter implements CommandHandler {

  private final ControllerPair helper;

  public SpoilerModeResetter(ControllerPair helper) {
    this.helper = helper;
  }

  @Override
  public final void handle(Command command) {}

  @Override
  public final void handleWith(Command command, Map map) {
    // Checks that the toggle extension belongs to this command's message type before reading the
    // raw extension set, and throws IllegalArgumentException if it does not.
    GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ToggleMessageExtensions.toggleExtension);
    if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (command.extensions.hasField(extension.descriptor)) {
      ControllerPair helper = this.helper;
      if (helper.updater.dismissed) {
        WatchNextUpdater updater = helper.updater;
        updater.dismissed = false;
      }
      TimeBarController controller = helper.controller;
      controller.primaryModel.visible = false;
      controller.primaryLiveModel.visible = false;
      controller.secondaryModel.visible = false;
    }
  }
}
