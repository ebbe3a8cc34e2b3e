/*
 * Applies a spoiler mode carried on a command to a shared controller pair. When the command has
 * the SpoilerModeExtension, its mode integer is written into the pair's updater as
 * prefetchDelayMs.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class DisplayModeHandler implements CommandHandler {
    private final ControllerPair displayModeController;

    public DisplayModeHandler(ControllerPair displayModeController) {
        this.displayModeController = displayModeController;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        if (command.hasExtension(SpoilerModeExtension.extension)) {
            Object modeValue = command.getExtension(SpoilerModeExtension.extension);
            ControllerPair controller = this.displayModeController;
            int mode = ((SpoilerMode) modeValue).mode;
            // The mode is stored as it is, with no range check. Commands without the extension
            // leave the value unchanged.
            controller.updater.prefetchDelayMs = mode;
        }
    }

    @Override
    public final void handle(Command command) {

    }
}
