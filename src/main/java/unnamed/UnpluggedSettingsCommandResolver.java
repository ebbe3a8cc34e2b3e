/*
 * When a command carries the settings extension, this marks the pair's updater dismissed and hides
 * the controller's primary, primary live and secondary models. Without the extension, nothing
 * changes. handle(Command) does nothing.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSettingsCommandResolver implements CommandHandler {
    private final ControllerPair settings;

    public UnpluggedSettingsCommandResolver(ControllerPair settings) {
        this.settings = settings;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map map) {
        ProtoExtension settingsExtension = GeneratedMessageLite.checkIsLite(SettingsExtensions.extension);
        if (settingsExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensionRegistry.hasField(settingsExtension.descriptor)) {
            ControllerPair pair = this.settings;
            WatchNextUpdater updater = pair.updater;
            // An updater that is already dismissed is left untouched, so repeated commands keep
            // the flag true.
            if (!updater.dismissed) {
                updater.dismissed = true;
            }
            VoicesVideosController controller = pair.controller;
            // All three models are hidden together, and each must be non-null or
            // NullPointerException stops the remaining updates.
            controller.primaryModel.hidden = true;
            controller.primaryLiveModel.hidden = true;
            controller.secondaryModel.hidden = true;
        }
    }
}
