/*
 * Callbacks for a container being created with its StreamHandle, then for that handle finishing
 * loading.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public interface ContainerListener
{
    void onContainerCreated(PlayerHolder playerHolder, Container container, StreamHandle containerHolder);
    
    void onContainerLoaded(StreamHandle containerHolder);
}
