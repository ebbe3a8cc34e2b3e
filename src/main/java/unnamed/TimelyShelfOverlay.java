/*
 * An immutable pair of an overlay renderer and its presenter, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class TimelyShelfOverlay {
    private final AdSlotController2 presenter;
    private final FeaturePlayerOverlayRenderer renderer;

    public TimelyShelfOverlay(FeaturePlayerOverlayRenderer rendererData, AdSlotController2 initialPresenter) {
        // Rejects a null renderer at construction. The presenter is not checked, but equals and
        // hashCode dereference it, so they need it to be non-null.
        rendererData.getClass();
        renderer = rendererData;
        presenter = initialPresenter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimelyShelfOverlay) {
                TimelyShelfOverlay timelyShelfOverlay = (TimelyShelfOverlay) obj;
                return renderer.equals(timelyShelfOverlay.renderer) && presenter.equals(timelyShelfOverlay.presenter);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a renderer hash of 2 and a presenter hash of 5 give 2 * 31 + 5 = 67.
        return renderer.hashCode() * 31 + presenter.hashCode();
    }

    @Override
    public final String toString() {
        return "TimelyShelfOverlay(renderer=" + renderer + ", presenter=" + presenter + ")";
    }
}
