/*
 * Builds the pair of intents that notifications use. One targets
 * NotificationInteractionBroadcastReceiver; the other is a launcher-style main intent for the
 * internal main activity, named by a class-name string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.notification.NotificationInteractionBroadcastReceiver;

public final class NotificationIntentProvider implements Provider2 {

  /** The application context. */
  private final InjectProvider contextProvider;

  public NotificationIntentProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = ((ContextModuleFactory) contextProvider).module.context;
    // NEW_TASK allows the activity to start from a non-activity context. CLEAR_TOP closes any
    // activities above an existing instance instead of stacking another one on top.
    Intent internalMainActivityIntent = new Intent()
        .setClassName(
            context,
            NotificationClass)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .setAction(
            Intent.ACTION_MAIN)
        .addCategory(
            Intent.CATEGORY_LAUNCHER);

    Intent notificationInteractionIntent =
        new Intent(context, NotificationInteractionBroadcastReceiver.class);
    // The receiver intent is the first constructor argument and the activity intent the second.
    return new NotificationIntents(notificationInteractionIntent, internalMainActivityIntent);
  }

  /**
   * The activity is addressed by this fully qualified name through setClassName rather than by a
   * class reference.
   */
  private static final String NotificationClass = "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity";
}
