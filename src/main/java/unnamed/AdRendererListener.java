/*
 * Receives an AdRenderer. AdThumbnailOverlayPresenter uses it to choose its thumbnail URI.
 */
package unnamed;

public interface AdRendererListener {
	public void onRenderer(AdRenderer renderer);
}
