/*
 * Consumes video-time events to keep the lens player controls in sync with the current page and
 * stream. It acts only when the primary pager adapter has a current item and the stream type is
 * not UNKNOWN. It then maps the stream type to a controls mode, attaches or detaches the controls
 * as a lens appears or disappears, and binds the timing snapshot.
 */
package unnamed;

public final class PlaybackStateConsumer5 implements ValueConsumer {
    public final WatchScreenFragment2 watchFragment;

    public PlaybackStateConsumer5(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void accept(Object obj) {
        UnpluggedVideoTimeEvent eventState = (UnpluggedVideoTimeEvent) obj;
        StreamType source = eventState.videoSource;
        TimingSnapshot timingSnapshot = eventState.videoTimeEvent;

        WatchScreenFragment2 fragment = this.watchFragment;

        PagerAdapterBase adapter = fragment.primaryPagerAdapter;
        if (adapter != null && (PageFragment) adapter.getItem(adapter.currentPosition) != null && !source.equals(StreamType.UNKNOWN)) {
            LensPlayerControls lensControls = fragment.lensControls;
            int mode = 1;
            // Ordinals 0 to 3 map to modes 1 to 4; any other ordinal throws a RuntimeException.
            switch (source.ordinal()) {
                case 0:
                    mode = 1;
                    break;
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 3;
                    break;
                case 3:
                    mode = 4;
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
            lensControls.setMode(mode);

            LensInfo currentLensInfo = fragment.lensSource.getCurrentLens();
            // A vanished lens detaches the controls and resumes them. Attaching happens only on
            // the change from detached to a present lens, so repeated events leave the attachment
            // as it is.
            if (currentLensInfo == null && fragment.lensControls.isAttached()) {
                fragment.lensControls.detach(fragment.lensSource.getState());
                fragment.lensControls.resume();
            } else if (!fragment.lensControls.isAttached() && currentLensInfo != null) {
                fragment.lensControls.attach(fragment.lensSource.getState());
                PlayerSource playerSource = fragment.playerSource;
                StreamType streamType = playerSource.getSession();
                // For LIVE or WINDOWED_LIVE sessions the lens is shown only once the snapshot has
                // a positive end time, and the range is set from it; other sessions show the lens
                // at once. Both paths first clear the seek state's pending value and cancelled
                // flag.
                if (streamType != null && (StreamType.LIVE.equals(streamType) || StreamType.WINDOWED_LIVE.equals(streamType))) {
                    if (timingSnapshot.endTimeMs > 0) {
                        SeekState lens = fragment.seekState;
                        lens.pending = null;
                        lens.cancelled = false;
                        fragment.lensControls.setRange(timingSnapshot.endTimeMs, timingSnapshot.startTimeMs);
                        fragment.lensControls.showLens(currentLensInfo);
                    }
                } else {
                    SeekState seekState = fragment.seekState;
                    seekState.pending = null;
                    seekState.cancelled = false;
                    fragment.lensControls.showLens(currentLensInfo);
                }
            }

            // Binding runs on every accepted event, whether or not the attachment changed.
            fragment.lensControls.bind(timingSnapshot);
        }
    }
}
