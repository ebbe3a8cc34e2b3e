package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * An owner for an ActivityResultRegistry
 */
public interface ActivityResultRegistryOwner {
    /**
     * Get the ActivityResultRegistry owned by implementation.
     *
     * @return the ActivityResultRegistry for this ActivityResultRegistryOwner
     */
    ActivityResultRegistry getActivityResultRegistry();
}
