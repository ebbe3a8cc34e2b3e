/*
 * Success callback for the same settings read: it shows the view (VISIBLE, 0) when
 * nerdStatsEnabled is true and otherwise removes it (GONE, 8).
 */
package unnamed;

public final class NerdStatsVisibilityHandler implements AsyncCallback {
	public final OverlayPresenter presenter;

	public NerdStatsVisibilityHandler(OverlayPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object preferences) {
		presenter.view.setVisibility(((PlayerPreferences)preferences).nerdStatsEnabled ? 0 : 8);
	}
}
