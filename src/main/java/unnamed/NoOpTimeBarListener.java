/*
 * Listener that ignores position changes; TimeBarController gives it to the secondary live bar it
 * creates.
 */
package unnamed;

public final class NoOpTimeBarListener implements TimeBarListener {
    public NoOpTimeBarListener() {
    }

    @Override
    public final void onPositionChanged(int position, long duration) {
    }
}
