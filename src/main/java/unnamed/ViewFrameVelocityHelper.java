/*
 * Passes a content velocity to the view, and silently does nothing where the platform lacks
 * setFrameContentVelocity.
 */
package unnamed;

import android.view.View;

final class ViewFrameVelocityHelper {
    public static void setContentVelocity(View view, float contentVelocity) {
        try {
            view.setFrameContentVelocity(contentVelocity);
        } catch (LinkageError linkageError) {
            // method not available on this platform
        }
    }
}
