/*
 * Callback receiving an int and a long on each position change.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(int start, long end);
}
