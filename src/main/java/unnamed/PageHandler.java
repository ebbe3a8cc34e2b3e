/*
 * EventHandler that receives each Lifecycle event together with the LifecycleOwner it came from.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface PageHandler extends EventHandler {
    void handleEvent(
        LifecycleOwner source,
        Lifecycle.Event event
    );
}
