/*
 * Starts the held intent from the launcher's activity when run; GoogleHelpLauncher posts it to the
 * main looper.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityRunnable implements Runnable {
    public final GoogleHelpLauncher launcher;
    public final Intent intent;

    public StartActivityRunnable(GoogleHelpLauncher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public final void run() {
        launcher.activity.startActivity(intent);
    }
}
