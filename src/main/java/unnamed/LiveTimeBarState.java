package unnamed;

public final class LiveTimeBarState extends TimeBarModel {
    public boolean liveEnabled;

    LiveTimeBarState() {
    }

    /**
     * Seeking and scrubbing require liveEnabled as well as the base model's own permission. This
     * state is never a replay.
     */
    @Override
    public final boolean canSeek() {
        if (!this.liveEnabled || !this.seekAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canScrub() {
        if (!this.liveEnabled || !this.scrubAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isReplay() {
        return false;
    }
}
