package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts intents for the app's screens. MainActivityPeer keeps one whose activity MainActivity sets
 * when it starts and clears when it stops; view click listeners start their intents through launch.
 */
public final class IntentLauncher {
    /** The activity in the foreground, or null while none is started. */
    public Activity activity;

    /** Starts the intent's activity from the given context. */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
