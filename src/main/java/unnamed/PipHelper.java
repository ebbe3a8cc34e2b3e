/*
 * Pushes PictureInPictureParams to a weakly held activity. The call is skipped when the activity
 * is gone, destroyed or finishing, and an IllegalStateException from the platform is logged
 * instead of propagated. PipParamsController calls updateParams after each change and also reads
 * activityRef directly to enter picture-in-picture.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

import java.lang.ref.WeakReference;

final class PipHelper {
    /**
     * Shared with PipParamsController.dismiss, which logs failures to enter picture-in-picture
     * through the same logger.
     */
    public static final batd logger = batd.create();
    public final WeakReference activityRef;

    public PipHelper(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }

    public final void updateParams(PictureInPictureParams params) {
        Activity activity = (Activity) this.activityRef.get();
        // A skipped update is silent, so callers cannot tell whether new params reached the
        // activity.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                activity.setPictureInPictureParams(params);
            } catch (IllegalStateException e) {
                StringConcat.logWithCauseAlt(logger.entry(), "Unable to set picture-in-picture params.",
                        "com/google/android/apps/youtube/unplugged/pip/impl/Api26PipModeHelper",
                        "updatePictureInPictureParams", '4', "Api26PipModeHelper.java", e);
            }
        }
    }
}
