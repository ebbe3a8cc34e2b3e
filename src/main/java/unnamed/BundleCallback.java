package unnamed;

import android.os.Bundle;

/**
 * Handles a call carried in a Bundle and answers with a result code (0 when handled).
 */
public interface BundleCallback {
    int handle(Bundle bundle);
}
