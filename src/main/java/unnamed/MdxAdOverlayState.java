package unnamed;

/**
 * The remote-playback (MDX) value of an ad overlay; MdxAdOverlayStateImpl holds it.
 */
public abstract class MdxAdOverlayState {
}
