/*
 * Rebuilds the navigation manager's current screen from its fragment stack when run. It removes
 * the outgoing fragment from the endpoint registry, instantiates the stack into the activity's
 * navigation root, and copies the title when both fragments hold one. Back-stack listeners are
 * refreshed last, so they see the fragment that was just set up.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.view.ViewGroup;

public final class RestoreStateRunnable implements Runnable {
    public final NavigationManager host;

    public RestoreStateRunnable(NavigationManager navigationManager) {
        this.host = navigationManager;
    }

    @Override
    public final void run() {
        NavigationManager navigationManager = this.host;
        ControllerRegistry registry = navigationManager.endpointRegistry;
        StackAdapter adapter = navigationManager.fragmentStack;
        Fragment previousFragment = adapter.getCurrentFragment();
        registry.removeMatching(previousFragment);
        
        Activity activity = navigationManager.activityRef.activity;
        // When the activity reference is empty, null is passed as the container instead of looking
        // up the navigation root view.
        adapter.instantiateItem(activity == null ? null : (ViewGroup) activity.findViewById(R.id.mobile_navigation_root), true);
        
        Fragment currentFragment = adapter.getCurrentFragment();
        // Carry the title over to the fragment that replaced the previous one.
        if (previousFragment instanceof TitleHolder && currentFragment instanceof TitleHolder) {
            ((TitleHolder) currentFragment).setTitle(((TitleHolder) previousFragment).getTitle());
        }
        
        navigationManager.refreshBackStackListeners();
    }
}
