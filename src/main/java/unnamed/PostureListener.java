/*
 * Registers a posture callback under an integer id.
 */
package unnamed;

public interface PostureListener {
    void register(int id, PostureCallback callback);
}
