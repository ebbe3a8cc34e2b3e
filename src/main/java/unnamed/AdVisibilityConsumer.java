/*
 * Copies ModeFlagHolder's flag into the presenter's playing field, then calls refresh, which shows
 * the thumbnail only while visible and either playing or remote.
 */
package unnamed;

public final class AdVisibilityConsumer implements ValueConsumer {
	public final AdThumbnailOverlayPresenter presenter;

	public AdVisibilityConsumer(AdThumbnailOverlayPresenter adThumbnailOverlayPresenter) {
		this.presenter = adThumbnailOverlayPresenter;
	}

	 @Override
	public final void accept(Object obj) {
		boolean flag = ((ModeFlagHolder) obj).flag;
		AdThumbnailOverlayPresenter adThumbnailOverlayPresenter = this.presenter;
		adThumbnailOverlayPresenter.playing = flag;
		adThumbnailOverlayPresenter.refresh();
	}
}
