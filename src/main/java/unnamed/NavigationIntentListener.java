/*
 * Attaches a push action's navigation endpoint to an Intent through NavigationEndpointUtils,
 * passing along the interaction logger and a flag taken from the settings payload.
 */
package unnamed;

import android.content.Intent;

public final class NavigationIntentListener implements PairListener {
  public final InteractionLogger interactionLogger;
  public final NotificationPayload settings;

  public NavigationIntentListener(InteractionLogger interactionLogger, NotificationPayload settings) {
    this.interactionLogger = interactionLogger;
    this.settings = settings;
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    PushAction data = (PushAction) obj;
    Intent intent = (Intent) obj2;
    Command endpoint = data.navigationEndpoint;
    // A missing endpoint is replaced by the default Command, so the attach call never receives
    // null.
    if (endpoint == null) {
      endpoint = Command.defaultInstance;
    }
    // Bit 0x4000 of the settings presence bits is passed on as the boolean argument.
    boolean hasNavigation = (settings.presenceBits & 0x4000) != 0;
    NavigationEndpointUtils.attachNavigationEndpointWithScreen(intent, endpoint, interactionLogger, hasNavigation);
  }
}
