/*
 * Resumes the session's player base in three steps: it clears the suspended flag, calls
 * finishPlayback on the controller, then reports the base with the stored request through
 * player.reportEvent. The base must be both a PausablePlayer and a ControlledPlayer, or a cast
 * throws ClassCastException.
 */
package unnamed;

public final class ResumeTaskRunnable implements Runnable {
    public final PlayerSession player;
    public final PlaybackSession task;
    public final PlaybackError request;

    public ResumeTaskRunnable(PlayerSession player, PlaybackSession task, PlaybackError request) {
        this.player = player;
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        PlayerSession player = this.player;
        PlaybackSession session = this.task;
        PlayerBase base = session.playerBase;

        PausablePlayer current = (PausablePlayer) base;
        current.suspended = false;

        ControlledPlayer task = (ControlledPlayer) base;
        task.controller.finishPlayback();
        player.reportEvent(base, request);
    }
}
