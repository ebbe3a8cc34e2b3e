package unnamed;

/**
 * Callback handed the current cue ranges when they change.
 */
public interface CueRangeListener {
    void onCuesChanged(Iterable cueRanges);
}
