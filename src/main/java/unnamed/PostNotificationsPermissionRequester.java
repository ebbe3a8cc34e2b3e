package unnamed;

import android.app.Activity;

/**
 * Requests the notification permission from an Activity and receives the request's result.
 */
public interface PostNotificationsPermissionRequester {
    void maybePrompt(Activity context);
    void onRequestPermissionsResult(int requestCode, int[] grantResults, Activity context);

    /** MainActivity's name for maybePrompt: asks for the permission when it is still needed. */
    default void requestIfNeeded(Activity activity) {
        maybePrompt(activity);
    }
}
