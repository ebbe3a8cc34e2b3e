/*
 * Chooses which PipPresenter to supply. If the config's isFeatureEnabled is true, the alternate
 * provider is used; otherwise the default one is. Only the chosen provider's get is called, and a
 * null config or a null presenter throws NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class PictureInPictureControllerSelector implements Provider2 {
	private final InjectProvider configProvider;
	private final InjectProvider defaultProvider;
	private final InjectProvider alternateProvider;

	public PictureInPictureControllerSelector(InjectProvider configProvider, InjectProvider defaultProvider, InjectProvider alternateProvider) {
		this.configProvider = configProvider;
		this.defaultProvider = defaultProvider;
		this.alternateProvider = alternateProvider;
	}

	@Override
	public final Object get() {
		ClientConfig2 config = (ClientConfig2) this.configProvider.get();
		config.getClass();

		Provider defaultProvider = this.defaultProvider;

		defaultProvider.getClass();

		Provider alternateProvider = this.alternateProvider;

		alternateProvider.getClass();

		PipPresenter presenterSelection;
		// The flag is read again on every get; no choice is cached.
		if (config.isFeatureEnabled()) {
			Object presenter = alternateProvider.get();
			presenter.getClass();
			presenterSelection = (PipPresenter)presenter;
		} else {
			Object presenter = defaultProvider.get();
			presenter.getClass();
			presenterSelection = (PipPresenter)presenter;
		}
		return presenterSelection;
	}
}
