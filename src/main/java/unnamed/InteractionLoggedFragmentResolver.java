/*
 * Shows a settings dialog described by a command. handleWith requires the SettingsMessage2
 * extension and takes its nested settings message. Only when that message carries the config
 * extension does it ask the view model factory for a model bound to the interaction logging screen
 * from the map, and then show that model through the navigator under the model's own tag.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class InteractionLoggedFragmentResolver implements CommandHandler {
    private final SettingsNavigator fragmentManager;
    private final SettingsViewModelFactory screenFactory;

    public InteractionLoggedFragmentResolver(SettingsNavigator settingsNavigator, SettingsViewModelFactory settingsViewModelFactory) {
        this.fragmentManager = settingsNavigator;
        this.screenFactory = settingsViewModelFactory;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) throws CommandParseException {
        // A command without the extension throws CommandParseException; one whose settings lack
        // the config extension is ignored with no error.
        if (!command.hasExtension(SettingsMessage2.extension)) {
            throw new CommandParseException();
        } else {
            CommandMessage commandMessage = ((SettingsMessage2) command.getExtension(SettingsMessage2.extension)).settings;
            if (commandMessage == null) {
                commandMessage = CommandMessage.DEFAULT_INSTANCE;
            }
            if (commandMessage.hasExtension(SettingsExtensions.configExtension)) {
                Object parsedValue2 = commandMessage.getExtension(SettingsExtensions.configExtension);
                // The screen is null when no map is passed or when the key is absent.
                InteractionLoggingScreen screen = map == null ? null : (InteractionLoggingScreen) map.get("interaction_logging_screen_key");
                SettingsProtoViewModel createModelWithScreen = this.screenFactory.createModelWithScreen((SettingsConfig) parsedValue2, screen);
                SettingsNavigator settingsNavigator = this.fragmentManager;
                String tag = createModelWithScreen.getTag();
                // The model is cast to DialogFragment, so the factory must return one.
                settingsNavigator.showFragment((DialogFragment) createModelWithScreen, tag);
            }
        }
    }
}
