/*
 * Handles presence reports for a DetectionController by publishing a new PresenceEvent to the
 * owner's config.secondaryEvents.
 */
package unnamed;

import android.os.Bundle;

final class PresenceCallback extends BundleListener {

    final DetectionController owner;

    public PresenceCallback(DetectionController detectionController) {
        this.owner = detectionController;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        boolean res = bundle.getBoolean("detected");
        float likelihood = bundle.getFloat("likelihood");
        float distance = bundle.getFloat("distance");
        float axialVelocity = bundle.getFloat("axialVelocity");
        float[] angle = bundle.getFloatArray("angle");
        // Only the detected flag decides whether an event is sent. The event is built empty, so
        // none of the other bundle values travel with it.
        if (res) {
            DetectionController detectionController = owner;
            PresenceEvent presenceEvent = new PresenceEvent();
            detectionController.config.secondaryEvents.b(presenceEvent);
        }
    }
}
