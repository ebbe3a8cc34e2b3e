/*
 * Receives visible item position changes; NO_OP shares one do-nothing implementation.
 */
package unnamed;

public interface PositionCallback {

    PositionCallback NO_OP = new NoOpPositionCallback();

    void onPositionChanged(int visibleItemPosition);
}
