/*
 * When picture-in-picture ends, re-applies the fragment's current player state with force set;
 * entering PiP is ignored.
 */
package unnamed;

public final class ReapplyStateListener implements PipModeListener {
    public final WatchFragment watchFragment;

    public ReapplyStateListener(WatchFragment watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void onPipModeChanged(boolean isPip) {
        if (!isPip) {
            WatchFragment fragment = this.watchFragment;
            fragment.setPlayerState(fragment.playerState, true);
        }
    }
}
