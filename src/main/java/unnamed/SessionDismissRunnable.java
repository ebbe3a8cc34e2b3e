/*
 * Runnable that dismisses a playback session unless the handle reached through its context reports
 * a released lifecycle.
 */
package unnamed;

public final class SessionDismissRunnable implements Runnable {
    public final PlaybackSession context;
    public final PlaybackContext session;

    /**
     * The first argument is stored in session and the second in context.
     */
    public SessionDismissRunnable(PlaybackContext context, PlaybackSession session) {
        this.session = context;
        this.context = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long lastTimestamp = PlayerController.lastTimestamp;
        boolean released = ((SessionHandle) ((SessionContext) this.session).handle).lifecycle.released;
        if (!released) {
            this.context.dismiss();
        }
    }
}
