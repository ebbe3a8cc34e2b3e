/*
 * Sets the presenter's remote flag when the ImageSize's location is REMOTE, then calls refresh. A
 * remote player can show the thumbnail even when not playing.
 */
package unnamed;

public final class AdRemoteConsumer implements ValueConsumer {
	public final AdThumbnailOverlayPresenter presenter;

	public AdRemoteConsumer(AdThumbnailOverlayPresenter adThumbnailOverlayPresenter) {
		this.presenter = adThumbnailOverlayPresenter;
	}

	@Override
	 public final void accept(Object obj) {
		boolean remote = ((ImageSize) obj).location == PlayerLocation.REMOTE;
		AdThumbnailOverlayPresenter adThumbnailOverlayPresenter = this.presenter;
		adThumbnailOverlayPresenter.remote = remote;
		adThumbnailOverlayPresenter.refresh();
	}
}
