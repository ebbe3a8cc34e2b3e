/*
 * Three connection modes; the event handler sets CONNECTED_ONLY on the event bus.
 */
package unnamed;

public enum ConnectionMode {
    PLAYING_VIDEO,
    SHOWING_TV_QUEUE,
    CONNECTED_ONLY;

    private ConnectionMode() {
    }
}
