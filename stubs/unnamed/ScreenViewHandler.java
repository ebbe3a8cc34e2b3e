// Stand-in for the Play services measurement library's screen-view component, reached through the
// hub (AppComponents4.screenViewHandler), that takes a logged screen_view event. The SDK's own class
// is closed; this stand-in gives the type and the call the tasks make. It records nothing.
package unnamed;

import android.os.Bundle;

public class ScreenViewHandler {
    /** Takes a screen_view event's parameters and its wall-clock and elapsed times; the stand-in drops them. */
    public void handleScreenView(Bundle params, long currentTimeMillis, long elapsedRealtime) {
    }
}
