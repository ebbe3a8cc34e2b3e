/*
 * Tracks whether a session of the owning menu view is suspended. While suspended, release does
 * nothing; otherwise it clears the owner's current animation and removes the session at index.
 * Reattach restores the owner's sessions before clearing the flag.
 */
package unnamed;

public final class SessionHandle implements SuspendableSession {
    final MenuContainerView owner;
    int index;
    private boolean suspended;

    protected SessionHandle(MenuContainerView owner) {
        this.owner = owner;
        this.suspended = false;
    }

    @Override
    public void suspend() {
        suspended = true;
    }

    @Override
    public void reattach() {
        owner.restoreSessions();
        suspended = false;
    }

    @Override
    public void release() {
        if (!suspended) {
            owner.currentAnimation = null;
            owner.removeSession(index);
        }
    }
}
