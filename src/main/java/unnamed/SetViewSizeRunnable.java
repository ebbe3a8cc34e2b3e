package unnamed;

/**
 * Applies a media view size through the controller's gate.
 */
public final class SetViewSizeRunnable implements Runnable {
    public final MediaViewController player;
    public final int width;
    public final int height;

    public SetViewSizeRunnable(MediaViewController player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        MediaViewController player = this.player;
        int width = this.width;
        int height = this.height;

        // The controller gets a copy of this task to run later when the call can't go ahead now.
        if (player.shouldRunNow("setMediaViewSize", new SetViewSizeRunnable(player, width, height))) {
            ((ConnectionState) player.delegate).mediaView.setSize(width, height);
        }
    }
}
