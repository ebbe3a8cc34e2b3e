/*
 * RenderingContent that wraps an InstreamAdPlayerOverlayRenderer, returned by getPlaceholder and
 * tagged with sequence 10. Equality accepts any AdContents that reports sequence 10 and whose
 * placeholder equals this renderer.
 */
package unnamed;

public final class OverlayRenderingContent extends RenderingContent
{
    private final InstreamAdPlayerOverlayRenderer overlayRenderer;

    public OverlayRenderingContent(final InstreamAdPlayerOverlayRenderer overlayRenderer) {
        this.overlayRenderer = overlayRenderer;
    }

    @Override
    public final int getSequence() {
        return 10;
    }

    @Override
    public final InstreamAdPlayerOverlayRenderer getPlaceholder() {
        return this.overlayRenderer;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (!(o instanceof AdContents)) {
            return false;
        }
        final AdContents adContents = (AdContents)o;
        // The sequence is checked first, so getPlaceholder is only compared on contents of the
        // overlay kind.
        if (adContents.getSequence() == 10 && this.overlayRenderer.equals(adContents.getPlaceholder())) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashing delegates to the renderer, the same object that equals compares, so equal
        // contents hash alike.
        return this.overlayRenderer.hashCode();
    }

    @Override
    public final String toString() {
        final String obj = this.overlayRenderer.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("RenderingContent{instreamAdPlayerOverlayRenderer=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
