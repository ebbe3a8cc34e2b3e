/*
 * Pairs an overlay renderer with its presenter. The renderer is fixed, while the presenter can be
 * replaced and may be null.
 */
package unnamed;

final class OverlayEntry {
    public final FeaturePlayerOverlayRenderer renderer;
    public AdSlotController2 presenter;

    public OverlayEntry(FeaturePlayerOverlayRenderer rendererData, AdSlotController2 initialPresenter) {
        renderer = rendererData;
        presenter = initialPresenter;
    }
}
