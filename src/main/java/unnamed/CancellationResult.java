/*
 * Wraps the cancellation offer that CancellationFlowController passes to its error callback when a
 * response carried one.
 */
package unnamed;

public final class CancellationResult {
    public final CancellationOffer offer;

    public CancellationResult(CancellationOffer offer) {
        this.offer = offer;
    }
}
