/*
 * Deferred task, posted by MediaBreakAdLayout for post-roll breaks, that calls attemptStart on its
 * owner unless the owner's state has already become 2.
 */
package unnamed;

public final class BreakSkipRunnable implements Runnable {
    public final MediaBreakAdLayout owner;

    public BreakSkipRunnable(MediaBreakAdLayout mediaBreakAdLayout) {
        this.owner = mediaBreakAdLayout;
    }

    @Override
    public final void run() {
        MediaBreakAdLayout mediaBreakAdLayout2 = this.owner;
        if (mediaBreakAdLayout2.state != 2) {
            mediaBreakAdLayout2.attemptStart();
        }
    }
}
