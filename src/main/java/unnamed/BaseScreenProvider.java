package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Gives the interaction-logging screen to log a command under, made from the screen refs it is
 * built with. Written from InteractionScreenProvider, which extends it, passes its refs up and
 * falls back to getScreen here unless the command opts out; the body is inferred from that use:
 * a screen for the first ref, made with the command.
 */
public class BaseScreenProvider {
    /** The screen refs given, in order. */
    public final VisualElementRef[] screenRefs;

    public BaseScreenProvider(VisualElementRef[] screenRefs) {
        this.screenRefs = screenRefs;
    }

    /** A new screen for the first ref, with the command; null when no ref was given. */
    public InteractionLoggingScreen getScreen(InteractionLogger interactionLogger, Command command) {
        if (screenRefs == null || screenRefs.length == 0) {
            return null;
        }
        return interactionLogger.createScreenWithData(screenRefs[0], command, null);
    }
}
