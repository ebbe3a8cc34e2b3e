/*
 * Storyboard level for live streams: frame numbers come from the player controller rather than
 * from a fixed duration. The superclass gets the template "$N", level 0 and duration 0. The spec's
 * name therefore acts as the whole URL template, and a zero frame count passes validation. Both
 * overrides return -1 when the watcher's owner has no player controller.
 */
package unnamed;

public final class LiveStoryboardSpec extends StoryboardSpec {
    private final PlaybackWatcher controller;

    public LiveStoryboardSpec(String arg, PlaybackWatcher controller) {
        super("$N", 0, arg, 0L);
        this.controller = controller;
    }

    @Override
    public final int getFrameIndex(long l) {
        // The position is clamped by the player controller, so the frame number tracks the live
        // window rather than a fixed duration.
        PlayerController3 playerController3 = controller.owner.controller;
        long l1 = -1;

        if (playerController3 != null) {
            l1 = playerController3.clampPosition(l);
        } else {
            l1 = -1L;
        }
        return (int) l1;
    }

    @Override
    public final int getTotalFrames() {
        PlayerController3 controller = this.controller.owner.controller;
        long k = -1L;
        if (controller != null) {
            // The total is the clamped end position of current playback progress.
            k = controller.clampPosition(controller.getPlayback().getProgress().endPosition);
        } else {
            k = -1;
        }
        return (int) k;
    }

    @Override
    public final int getPageCount() {
        // Unbounded, so getFrameUrl accepts any non-negative page number.
        return Integer.MAX_VALUE;
    }
}
