package unnamed;

/** Thrown when the native peer connection gives back no result. */
public class PeerConnectionException extends Exception {
}
