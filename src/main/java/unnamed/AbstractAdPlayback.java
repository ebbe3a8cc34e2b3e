/*
 * Holds the playback state of one ad layout and forwards its progress to a layout listener. Each
 * quartile callback from onStart to onComplete stores the StringPair it receives in state, then
 * reports the adSlot's layout id to the AdLayoutEventListener taken from the host's
 * dependencyProvider. The host must be an AdSlotContext at runtime, or the cast throws
 * ClassCastException. handleEvent turns player event codes into the subclass hooks
 * onPlaybackStart, onResume and onPause. getSession gives a StateInfo snapshot of duration,
 * position and the two view flags.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public abstract class AbstractAdPlayback implements MeasurementContext, AdSlotEvents {
    protected static final ImmutableMap logger = ImmutableMap.of();
    public final AdLayout adSlot;
    public final long durationMs;
    /**
     * Changed only by seek overrides such as PlayerAdPlayback's. It stays 0 otherwise.
     */
    public long positionMs;
    public String adId;
    /**
     * Last StringPair reported, whether by a quartile callback or by a subclass hook that records
     * an event.
     */
    public StringPair state;
    protected final AdSlotHost host;
    public boolean fullscreen;
    public boolean background;
    /**
     * Tells the first code 2 apart from later ones, so that only the first becomes a start.
     */
    protected boolean started;
    public int pendingCount;

    public AbstractAdPlayback(final AdLayout adSlot, final long durationMs, final boolean fullscreen, final boolean background, final AdSlotHost host) {
        this.pendingCount = 0;
        this.adSlot = adSlot;
        this.durationMs = durationMs;
        this.fullscreen = fullscreen;
        this.background = background;
        this.host = host;
    }

    @Override
    public final StateInfo getSession() {
        // Both long values are narrowed to int, so anything above Integer.MAX_VALUE milliseconds
        // wraps around.
        return new StateInfo((int) this.durationMs, (int) this.positionMs, this.fullscreen, this.background);
    }


    @Override
    public final void onStart(final StringPair state) {
        this.state = state;
        // The same order holds in each quartile callback: state is stored first, and the listener
        // is then looked up fresh on every call.
        final String layoutId = this.adSlot.getLayoutId();
        ((AdLayoutEventListener) ((AdSlotContext) this.host).dependencyProvider.get()).onLayoutStarted(layoutId);
    }

    @Override
    public final void onFirstQuartile(final StringPair state) {
        this.state = state;
        final String layoutId = this.adSlot.getLayoutId();
        ((AdLayoutEventListener) ((AdSlotContext) this.host).dependencyProvider.get()).onLayoutFirstQuartile(layoutId);
    }

    @Override
    public final void onMidpoint(final StringPair state) {
        this.state = state;
        final String layoutId = this.adSlot.getLayoutId();
        ((AdLayoutEventListener) ((AdSlotContext) this.host).dependencyProvider.get()).onLayoutMidpoint(layoutId);
    }

    @Override
    public final void onThirdQuartile(final StringPair state) {
        this.state = state;
        final String layoutId = this.adSlot.getLayoutId();
        ((AdLayoutEventListener) ((AdSlotContext) this.host).dependencyProvider.get()).onLayoutThirdQuartile(layoutId);
    }

    @Override
    public final void onComplete(final StringPair state) {
        this.state = state;
        final String layoutId = this.adSlot.getLayoutId();
        ((AdLayoutEventListener) ((AdSlotContext) this.host).dependencyProvider.get()).onLayoutCompleted(layoutId);
    }

    /**
     * Code 2 on a new playback calls onPlaybackStart; any later code 2 calls onResume. Code 3
     * calls onPause, and all other codes are ignored.
     */
    public final void handleEvent(final int n) {
        switch (n) {
            case 2: {
                if (!this.started) {
                    this.onPlaybackStart();
                    // The flag is set only after onPlaybackStart returns, so if the hook throws,
                    // the next code 2 retries the start.
                    this.started = true;
                    break;
                }
                this.onResume();
                break;
            }
            case 3: {
                this.onPause();
                break;
            }
        }
    }

    public abstract StringPair createState(final int p0);

    protected abstract void onPlaybackStart();

    protected abstract void onPause();

    protected abstract void onResume();

    public abstract void release();

    public abstract void onAppStateChanged(final PlayerViewState p0);

    // Only subclasses that track the playback position support this.
    public void seek(final long n) {
        // Throwing null raises a NullPointerException in any subclass that does not override seek.
        throw null;
    }
}
