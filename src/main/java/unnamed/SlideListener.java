package unnamed;

/**
 * Told how far a sliding panel has moved, from 0 (at rest) to 1 (fully slid).
 */
public interface SlideListener {

    void onSlide(float slideOffset);
}
