package unnamed;

/**
 * The controller of the media view that renders the player's output. MediaViewManager hands it
 * out through its suppliers; renderer tasks fetch it from their controller factory.
 */
public class MediaSourceController {
}
