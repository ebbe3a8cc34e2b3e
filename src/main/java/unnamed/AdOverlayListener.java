package unnamed;

/**
 * Hears the user's taps on the ad overlay: the info (counter) view, the progress text, and the
 * raw screen position of a touch that ends on the overlay.
 */
public interface AdOverlayListener {
    void onInfoClick();

    void onProgressTextClick();

    void onTouchUp(int rawX, int rawY);
}
