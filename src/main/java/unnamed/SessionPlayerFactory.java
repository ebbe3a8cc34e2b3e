/*
 * Builds a PlaybackSession for one player request from it and six collaborators.
 */
package unnamed;

public interface SessionPlayerFactory {
    PlaybackSession createPlayer(PlayerRequest playerRequest, EventSession eventSession, ProtoEncoder protoEncoder, PlayerEventListener playerEventListener, HttpRequestSpec httpRequestSpec, SessionSettings sessionSettings, RequestCallback requestCallback);
}
