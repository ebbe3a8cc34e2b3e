package unnamed;

/**
 * Told of time bar position changes; only the member its implementors override.
 */
public interface TimeBarListener {
    void onPositionChanged(int state, long position);
}
