/*
 * Tab fragment configured with a settings deep link and a logging screen; createSettingsModel in
 * the factory returns one.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public interface SettingsFragment3 extends TabFragment
{
    void setDeepLinkConfig(final SettingsDeepLinkConfig p0);
    
    void setLoggingScreen(final InteractionLoggingScreen p0);
}
