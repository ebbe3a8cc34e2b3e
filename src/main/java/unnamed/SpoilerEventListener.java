/*
 * Callback contract with start and stop hooks plus tracked events.
 */
package unnamed;

public interface SpoilerEventListener {
    void onStart();
    void onStop();

    void onEvent(String trackingId, StartCallback payload);
}
