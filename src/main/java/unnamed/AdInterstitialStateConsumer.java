/*
 * Reacts to video stage changes for the thumbnail presenter. A NEW stage drops the current
 * thumbnail and any pending load. Every event then recomputes whether the thumbnail is wanted and
 * calls refresh.
 */
package unnamed;

public final class AdInterstitialStateConsumer implements ValueConsumer {
	public final AdThumbnailOverlayPresenter presenter;

	public AdInterstitialStateConsumer(AdThumbnailOverlayPresenter adThumbnailOverlayPresenter) {
		this.presenter = adThumbnailOverlayPresenter;
	}

	@Override
	public final void accept(Object obj) {
		VideoStageChangedEvent event = (VideoStageChangedEvent) obj;
        VideoStage videoStage = event.stage;
		AdThumbnailOverlayPresenter adThumbnailOverlayPresenter = this.presenter;
		// Clears the URI, the bitmap and the view, and detaches the pending loader. refresh starts
		// a load only while loader is null, so the next URI can load.
		if (videoStage == VideoStage.NEW) {
			adThumbnailOverlayPresenter.thumbnailUri = null;
			adThumbnailOverlayPresenter.thumbnail = null;
			StartCallbackHolder loader = adThumbnailOverlayPresenter.loader;
			if (loader != null) {
				loader.callback = null;
				adThumbnailOverlayPresenter.loader = null;
			}
			adThumbnailOverlayPresenter.thumbnailSlot.setThumbnail(null);
		}
		// Visible only for INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING. For example, NEW or any
		// other stage sets visible to false, which hides the thumbnail on refresh.
		VideoStage[] values = new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING};
		int found = 0; 
		int length = values.length;
		for(int i = 0; i < length; i++) {
			if(videoStage == values[i]) {
				found = 1;
				break;
			}
		}
        adThumbnailOverlayPresenter.visible = found == 1;
		adThumbnailOverlayPresenter.refresh();
	}
}
