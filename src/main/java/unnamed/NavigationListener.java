/*
 * Callback interface for navigating to a settings deep-link configuration and for logging an
 * interaction screen.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface NavigationListener {
    void navigateTo(SettingsDeepLinkConfig settingsDeepLinkConfig);
    void logScreen(InteractionLoggingScreen interactionLoggingScreen);
}
