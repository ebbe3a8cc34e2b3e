package unnamed;

import android.content.Intent;

/**
 * Settings of the notification module: its intents, icons, label and project id.
 */
public abstract class NotificationModuleConfig {
    public abstract Intent serviceIntent();

    public abstract Intent mainActivityIntent();

    public abstract void dialogActivityIntent();

    public abstract void smallIcon();

    public abstract void largeIcon();

    public abstract void appLabel();

    public abstract String apiaryProjectId();
}
