/*
 * Strategy the controller uses to log a screen; a null result from createScreen is reported as an
 * error.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface ScreenLoggingBehavior {
    InteractionLoggingScreen createScreen(InteractionLogger interactionLogger, Command command);

    void logAllElements(InteractionLogger interactionLogger);

    void onReset();
}
