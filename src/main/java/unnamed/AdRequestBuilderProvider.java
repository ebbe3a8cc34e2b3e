package unnamed;

public final class AdRequestBuilderProvider implements bugp {

	public final bugu innerProvider;

	public AdRequestBuilderProvider(bugu innerProvider) {
		this.innerProvider = innerProvider;
	}

	/**
	 * Each call returns a new AdProtoBuilder around the holder the inner provider gives.
	 */
	@Override
	public final Object get() {
		return new AdProtoBuilder((ConfigHolder) this.innerProvider.get());
	}
}
