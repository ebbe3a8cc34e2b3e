/*
 * Contract for endpoint controllers: started after creation, then attached, detached and told of
 * visibility per fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

interface Controller {
    void start();

    void attach(Fragment fragment);

    void notifyVisibility(Fragment fragment, boolean userVisible);

    void detach(Fragment fragment);

    boolean isAttachedTo(Fragment fragment);

    boolean isVisible();
}
