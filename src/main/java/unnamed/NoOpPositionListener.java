/*
 * PositionListener that ignores every position update.
 */
package unnamed;

public final class NoOpPositionListener implements PositionListener {
    @Override public final void onPositionChanged(int position, long timestamp) { }

}
