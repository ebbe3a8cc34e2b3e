/*
 * Callback told that a parsed player response is ready, or that an error occurred.
 */
package unnamed;

public interface PlayerResponseReadyListener {
    void onPlayerReady(ParsedPlayerResponse parsedPlayerResponse);

    void onError();
}
