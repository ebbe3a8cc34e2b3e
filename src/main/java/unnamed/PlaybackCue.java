package unnamed;

/**
 * A {@link CueRange} that forwards enter and position callbacks while it is active.
 */
public class PlaybackCue extends EndpointCueRange {

    /**
     * Both flags are volatile so readers outside the lock see updates.
     */
    public volatile int phase;

    /**
     * While this is false, both dispatch methods drop their callbacks.
     */
    public volatile boolean active;

    // Set for a cue timed on the content timeline (ServerCueRange passes its isRelativeToContent
    // here); CueRangeManager keeps such cues in its secondary set.
    public boolean looping;

    public PlaybackCue(long startMillis,
                       long endMillis,
                       boolean looping,
                       String label) {
        // This constructor always uses priority 0 and phase 1.
        super(startMillis, endMillis, 0, label);
        this.looping = looping;
        this.active = true;
        this.phase = 1;
    }

    public PlaybackCue(long startMillis,
                       long endMillis,
                       int priorityRaw,
                       int phase,
                       String label) {
        // priorityRaw is shifted down by one before reaching CueRange; for example, 1 becomes 0.
        super(startMillis, endMillis, priorityRaw - 1, label);
        this.active = true;
        this.phase = phase;
    }

    /** By default forwards to {@link #onSegmentStarted}. */
    protected void onSegmentChanged(boolean reversed,
                                    boolean forced,
                                    boolean muted,
                                    long timelineMillis) {
        onSegmentStarted(reversed, forced, muted);
    }

    protected void onSegmentStarted(boolean reversed,
                                    boolean forced,
                                    boolean muted) { }

    protected void onTick(long timelineMillis) { }

    protected void onPositionUpdate(long timelineMillis) { }

    protected void onBoundsChanged(long positionSignal,
                                   CueBounds old,
                                   CueBounds updated) { }

    /**
     * Whether the manager queues this cue's enter and exit callbacks and dispatches them later on
     * its executor instead of at once. Nothing in the tree says which cues do, so the base cue
     * answers false (dispatch at once).
     */
    public boolean defersEvents() {
        return false;
    }

    /**
     * The base cue never reports completion; subclasses override this.
     */
    public boolean isComplete() {
        return false;
    }

    /** Copies the given bounds into the enter and exit endpoints. */
    synchronized final void updateBounds(CueBounds bounds) {
        enterEndpoint.position = bounds.getStart();
        exitEndpoint.position = bounds.getEnd();
    }

    /** Calls {@link #onSegmentChanged} while the cue is active. */
    synchronized final void dispatchStateChange(boolean reversed,
                                                boolean forced,
                                                boolean muted,
                                                long positionMillis) {
        // Callbacks run while the cue's lock is held, so a blocking override stalls every other
        // synchronized call on this cue.
        if (active) {
            onSegmentChanged(reversed, forced, muted, positionMillis);
        }
    }

    /** Moves the exit endpoint forward if it lies before the given position. */
    synchronized final void extendEndMillis(long spanMillis) {
        CueEndpoint end = exitEndpoint;
        // The exit endpoint only grows here and never moves back.
        if (end.position < spanMillis) {
            end.position = spanMillis;
        }
    }

    /** Calls {@link #onTick} while the cue is active. */
    synchronized final void dispatchPosition(long positionMillis) {
        if (active) {
            onTick(positionMillis);
        }
    }
}
