// Stand-in for Play services' DroidGuard handle request (not served by any registry): the options a
// handle is opened with, built by DroidGuardRequestBuilder.
package unnamed;

import android.os.Bundle;

public final class DroidGuardRequest {
    public final boolean enabled;
    public final int mode;
    public final Bundle extras;

    DroidGuardRequest(boolean enabled, int mode, Bundle extras) {
        this.enabled = enabled;
        this.mode = mode;
        this.extras = extras;
    }
}
