package unnamed;

/**
 * Receives the remote events that MdxService.onRemoteEvent delivers for one pairing code.
 */
public interface RemoteEventListener {
}
