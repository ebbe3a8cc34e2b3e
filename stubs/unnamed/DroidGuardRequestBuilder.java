// Stand-in for the builder of Play services' DroidGuard handle request (not served by any registry).
package unnamed;

import android.os.Bundle;

public final class DroidGuardRequestBuilder {
    public boolean enabled;
    public int mode;
    public Bundle extras;

    public DroidGuardRequest build() {
        return new DroidGuardRequest();
    }
}
