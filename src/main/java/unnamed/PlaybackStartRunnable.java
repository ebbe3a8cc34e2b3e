/*
 * Posted work that reports a playback start for the stored action to the listener from the owner's
 * loggerProvider, unless the snapshot's heartbeat was cancelled first.
 */
package unnamed;

public final class PlaybackStartRunnable
implements Runnable {
    public final InterstitialPlaybackObserver owner;
    public final HeartbeatSnapshot playback;
    public final HeartbeatAction info;

    public PlaybackStartRunnable(InterstitialPlaybackObserver coordinator, HeartbeatSnapshot snapshot, HeartbeatAction actionInfo) {
        this.owner = coordinator;
        this.playback = snapshot;
        this.info = actionInfo;
    }

    @Override
    public final void run() {
        // The flag is read when run() executes, not when the runnable was created.
        boolean bl = ((CancelledStateProvider)((HeartbeatSnapshotValue)this.playback).cancelledProvider).holder.cancelled;
        Boolean.valueOf(bl).getClass();
        if (!bl) {
            HeartbeatAction actionInfo = this.info;
            PlaybackStartListener2 playbackStartListener2 = (PlaybackStartListener2)this.owner.loggerProvider.get();
            PlaybackStartBuilder playbackStartBuilder = new PlaybackStartBuilder();
            // The descriptor comes from InterstitialPlaybackObserver.getAdDescriptor applied to
            // the stored action, not from the snapshot.
            playbackStartBuilder.playbackProto = InterstitialPlaybackObserver.getAdDescriptor(actionInfo);
            playbackStartListener2.onPlaybackStart(playbackStartBuilder.buildDescriptor());
        }
    }
}
