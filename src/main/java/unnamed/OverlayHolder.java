/*
 * Links an overlay to its TourState so that dismiss can release the back callback.
 */
package unnamed;

public final class OverlayHolder {
    public final TourState state;

    public OverlayHolder(TourState state) {
        this.state = state;
    }
}
