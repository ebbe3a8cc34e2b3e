/*
 * Refreshes the request identity manager each time a sign-out event is handled; isEager returns
 * false for this handler.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignOutEvent;

public final class IdentityRefreshSignOutListener implements EventHandler {
    public final RequestIdentityManager manager;

    public IdentityRefreshSignOutListener(RequestIdentityManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean isEager() {
        return false;
    }

    @Override
    public final void handle(Object signOutEvent) {
        ((SignOutEvent) signOutEvent).getClass();
        // Reached only once the cast to SignOutEvent succeeds; a null or other object throws
        // first.
        this.manager.refresh();
    }
}
