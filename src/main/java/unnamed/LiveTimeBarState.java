package unnamed;

public final class LiveTimeBarState extends TimeBarModel {
    public boolean liveEnabled;

    LiveTimeBarState() {
    }

    /**
     * Both flags below require liveEnabled as well as the base model's own value. This state never
     * reports a live window.
     */
    @Override
    public final boolean isAutoPlay() {
        if (!this.liveEnabled || !this.autoPlay) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isLoaded() {
        if (!this.liveEnabled || !this.loaded) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean getHasLiveWindow() {
        return false;
    }
}
