package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Keeps interaction logging screens by their token; RecentScreenCache implements it.
 */
public interface ScreenRegistry2 {
   InteractionLoggingScreen findScreen(String screenId);

   InteractionLoggingScreen getScreen(String screenId);

   void addScreen(InteractionLoggingScreen screen);
}
