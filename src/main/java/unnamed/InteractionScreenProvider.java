/*
 * Supplies the interaction logging screen for a command, but returns null when the command's
 * document style asks to skip screen logging. In every other case, including a null command, it
 * defers to BaseScreenProvider.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

public final class InteractionScreenProvider extends BaseScreenProvider {
    @Override
    public final InteractionLoggingScreen getScreen(InteractionLogger interactionLogger, Command command) {
        InteractionLoggingScreen interactionLoggingScreen;
        if (command != null) {
            interactionLoggingScreen = null;
            DocumentStyle style = ((CommandDocument) command.getExtension(CommandDocumentExtensions.documentExtension)).style;
            // A missing style is read as DocumentStyle.DEFAULT_INSTANCE, so only an explicit
            // skipScreenLogging flag suppresses the screen.
            if ((style == null ? DocumentStyle.DEFAULT_INSTANCE : style).skipScreenLogging) {
                return interactionLoggingScreen;
            }
        }
        interactionLoggingScreen = super.getScreen(interactionLogger, command);
        return interactionLoggingScreen;
    }

    public InteractionScreenProvider(VisualElementRef[] visualElementRefArr) {
        super(visualElementRefArr);
    }
}
