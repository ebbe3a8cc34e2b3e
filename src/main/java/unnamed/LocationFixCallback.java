/*
 * Receives the location updates requested for the location fix screen and updates the host
 * fragment from them. Every callback first cancels the host's pending retry runnable. A new
 * location fires the host's ScreenNavigator once and then clears it, and a stop only cancels the
 * retry. A status error logs a warning. For reason 3 it then tags the continue button with the
 * Status and shows flipper child 2; for any other reason it shows child 1 and records an
 * impression event.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Location callback used while resolving a location fix.
 */
final class LocationFixCallback implements LocationUpdateListener {

    /**
     * Reached only through its host field, which gives access to the fragment's handler, views and
     * loggers.
     */
    final LocationRequestRunnable2 requester;

    public LocationFixCallback(LocationRequestRunnable2 requester) {
        this.requester = requester;
    }

    @Override
    public final void onLocationChanged(Location location) {
        final LocationFixResolutionFragment host = requester.host;
        host.handler.removeCallbacks(host.retryRunnable);

        location.getElapsedRealtimeNanos();
        ScreenNavigator eventLogger = host.eventLogger;
        // The navigator is cleared after showScreen, so later locations do not show the screen
        // again.
        if (eventLogger != null) {
            eventLogger.showScreen();
            host.eventLogger = null;
        }
    }

    @Override
    public final float getUpdateInterval() {
        return 1000f;
    }

    @Override
    public final void onUpdatesStopped() {
        final LocationFixResolutionFragment host = requester.host;
        host.handler.removeCallbacks(host.retryRunnable);
    }

    @Override
    public final void onStatusError(int reason, Status status) {
        String reasonMessage;
        // Converts the reason code to a log label. Codes 1, 2 and 3 have their own labels; any
        // other value, including 0, is logged as MISSING_LOCATION_PERMISSION.
        switch (reason) {
            case 1:
                reasonMessage = "TRY_AGAIN_LATER";
                break;
            case 2:
                reasonMessage = "HARD_FAILURE";
                break;
            case 3:
                reasonMessage = "SETTING_RESOLUTION_REQUIRED";
                break;
            default:
                reasonMessage = "MISSING_LOCATION_PERMISSION";
                break;
        }

        String warningMsg = String.format(
                "Failed to get location on location fix page! Reason=%1$s",
                reasonMessage);
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, warningMsg);
        LocationFixResolutionFragment host = requester.host;
        host.handler.removeCallbacks(host.retryRunnable);

        // Only reason 3 (SETTING_RESOLUTION_REQUIRED) takes the else branch; every other reason
        // shows child 1 and logs an impression.
        if (reason - 1 != 2) {
            host.flipper.setDisplayedChild(1);
            InteractionLogger impressionLogger = (InteractionLogger) host.visualElementsProvider.get();
            VisualElementRef impressionVisualElementRef = ElementTypes.elementFor(35292);
            VisualElementProtoBuilder protoBuilder =
                    (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            // The impression proto carries only the element id, and bit 2 of fieldBits is set
            // along with it.
            int elementId = impressionVisualElementRef.id;
            // copyOnWrite runs before the direct writes to instance, so the builder owns the
            // message it modifies.
            protoBuilder.copyOnWrite();
            VisualElementProto instance = (VisualElementProto) protoBuilder.instance;
            instance.fieldBits |= 2;
            instance.elementId = elementId;
            final VisualElementProto impressionVisualElement = (VisualElementProto) protoBuilder.build();
            impressionLogger.recordEvent(new LogEvent(impressionVisualElement, null), null);
        } else {
            // The Status is stored as the continue button's tag before child 2 is shown.
            host.continueButton.setTag(status);
            host.flipper.setDisplayedChild(2);
        }
    }
}
