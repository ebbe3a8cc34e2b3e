package unnamed;

/**
 * Written from its callers (PlaybackSession6.setListener, LocationUpdateResultCallback's field):
 * neither calls a member on it, so it declares none.
 */
public interface Listener2 {
}
