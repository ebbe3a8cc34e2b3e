/*
 * Refreshes the request identity manager each time a sign-in event is handled; isEager returns
 * false for this handler.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInEvent;

public final class IdentityRefreshSignInListener implements EventHandler {
    public final RequestIdentityManager manager;

    public IdentityRefreshSignInListener(RequestIdentityManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean isEager() {
        return false;
    }

    @Override
    public final void handle(Object signInEvent) {
        ((SignInEvent) signInEvent).getClass();
        // Reached only once the cast to SignInEvent succeeds; a null or other object throws first.
        this.manager.refresh();
    }
}
