package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/** Keeps the interaction logging screens by csn: records a screen and looks one up. */
public interface ScreenRegistry {
    InteractionLoggingScreen getScreen(String csn);

    InteractionLoggingScreen getLatestScreen(String csn);

    void recordScreen(InteractionLoggingScreen screen);
}
