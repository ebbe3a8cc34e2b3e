/*
 * Consumer that stores each Integer position on the DaiAdsOverlayView and sets pendingAnimation
 * only when it differs from the previous position, so the next setCompact(true) animates again.
 */
package unnamed;

public final class DaiAdsPositionConsumer implements ValueConsumer{
    public final DaiAdsOverlayView owner;

    public DaiAdsPositionConsumer(DaiAdsOverlayView controller) {
        this.owner = controller;
    }

    @Override
    public final void accept(Object obj) {
        int value = (Integer) obj;
        DaiAdsOverlayView adsOverlayView = owner;
        adsOverlayView.pendingAnimation = value != adsOverlayView.previousValue;
        adsOverlayView.previousValue = value;
    }
}
