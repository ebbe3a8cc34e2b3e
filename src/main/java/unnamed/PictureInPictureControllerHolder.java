package unnamed;

public final class PictureInPictureControllerHolder implements bugp {
	private final bugu controllerProvider;

	public PictureInPictureControllerHolder(bugu controllerProvider) {
		this.controllerProvider = controllerProvider;
	}

	@Override
	public final Object get() {
		PipPresenter presenter = (PipPresenter) this.controllerProvider.get();
		presenter.getClass();
		return presenter;
	}
}
