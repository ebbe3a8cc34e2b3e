/*
 * Failure callback for the settings read in OverlayPresenter.subscribe: it logs the throwable at
 * error level with a fixed log site, then hides the presenter's view.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class NerdStatsErrorHandler implements AsyncCallback {
	public final OverlayPresenter presenter;

	public NerdStatsErrorHandler(OverlayPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object throwable) {
		((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause((Throwable)throwable)).withLogSite("com/google/android/libraries/youtube/player/features/overlay/nerdstats/NerdStatsOverlayPresenter$1", "onShow", 260, "NerdStatsOverlayPresenter.java")).log("Error getting player feature settings.");
		// 8 is View.GONE, so a failed read hides the stats view and frees its layout space.
		this.presenter.view.setVisibility(8);
	}
}
