/*
 * Provider that fetches the presenter from the wrapped provider, casts it to PipPresenter and
 * rejects null through getClass() before returning it.
 */
package unnamed;

public final class PictureInPictureControllerHolder implements Provider2 {
	private final InjectProvider controllerProvider;

	public PictureInPictureControllerHolder(InjectProvider controllerProvider) {
		this.controllerProvider = controllerProvider;
	}

	@Override
	public final Object get() {
		PipPresenter presenter = (PipPresenter) this.controllerProvider.get();
		presenter.getClass();
		return presenter;
	}
}
