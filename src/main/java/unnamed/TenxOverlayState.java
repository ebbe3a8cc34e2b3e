/*
 * Immutable pair of one blackouts value and the overlay info to draw for it. TenxOverlayPresenter
 * reads both when rendering.
 */
package unnamed;

public final class TenxOverlayState {
    public final TenxOverlayInfo overlay;
    public final TenxBlackouts blackouts;

    public TenxOverlayState(TenxBlackouts blackouts, TenxOverlayInfo overlay) {
        this.overlay = overlay;
        this.blackouts = blackouts;
    }
}
