package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Reads back the logging screen that notification intents carry in their
 * "interaction_screen_bundle_extra" bundle, under "interaction_screen_extra".
 */
public final class InteractionScreenParser {
    private InteractionScreenParser() {
    }

    /** Returns null for a null bundle or one without a screen. */
    public static InteractionLoggingScreen parse(Bundle screenBundle) {
        if (screenBundle == null) {
            return null;
        }
        return (InteractionLoggingScreen) screenBundle.getParcelable("interaction_screen_extra");
    }
}
