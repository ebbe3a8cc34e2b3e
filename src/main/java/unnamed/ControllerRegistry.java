/*
 * Tracks live controllers and maps endpoint classes to their factories; ControllerLauncher adds
 * controllers, removeMatching drops those attached to a fragment, and resumeAll tells visible ones
 * that their fragment is visible.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ControllerRegistry {
    public final Set activeControllers = new HashSet<>();
    public final Map factoryMap;

    public ControllerRegistry(Map factoryMap) {
        // Fails fast with NullPointerException on a null map.
        factoryMap.getClass();
        this.factoryMap = factoryMap;
    }

    final void removeMatching(Fragment fragment) {
        if (fragment != null) {
            Set active = activeControllers;
            if (!active.isEmpty()) {
                // Matches are collected first and removed afterwards, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException.
                List toRemove = new ArrayList<>();
                for (Controller controller : (Set<Controller>) active) {
                    if (controller.isAttachedTo(fragment)) {
                        toRemove.add(controller);
                    }
                }
                active.removeAll(toRemove);
            }
        }
    }

    final void resumeAll(Fragment fragment) {
        for (Controller controller : (Set<Controller>) activeControllers) {
            if (controller.isVisible()) {
                controller.isAttachedTo(fragment);
                controller.notifyVisibility(fragment, true);
            }
        }
    }
}
