/*
 * Position callback that ignores every position change it receives.
 */
package unnamed;

final class NoOpPositionCallback implements PositionCallback {

    public NoOpPositionCallback() {
    }

    @Override
    public final void onPositionChanged(int position) {
    }
}
