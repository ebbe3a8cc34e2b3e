/*
 * Receives a posture change as two boolean flags.
 */
package unnamed;

public interface PostureCallback {
    void onPostureChanged(boolean first, boolean second);
}
