package unnamed;

import android.content.Intent;

/**
 * Notification module holding the two base intents notifications are built from: the broadcast to
 * the interaction receiver and the activity that opens the app.
 */
public final class NotificationIntents {
  private final Intent broadcastIntent;
  private final Intent activityIntent;

  public NotificationIntents(Intent broadcastIntent, Intent activityIntent) {
    this.broadcastIntent = broadcastIntent;
    this.activityIntent = activityIntent;
  }

  /** A fresh copy of the broadcast intent, so a caller's extras do not leak into the next one. */
  public Intent broadcastIntent() {
    return new Intent(broadcastIntent);
  }

  /** A fresh copy of the activity intent, so a caller's extras do not leak into the next one. */
  public Intent activityIntent() {
    return new Intent(activityIntent);
  }

  /** Called before the actions decorator is built; the intents need no further setup. */
  public void prepareActions() {
  }

  /** Called before the channel decorator is built; the intents need no further setup. */
  public void prepareChannels() {
  }
}
