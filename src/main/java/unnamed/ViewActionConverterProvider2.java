package unnamed;

public final class ViewActionConverterProvider2 implements Provider2 {

	private final Provider holderFactory;

	public ViewActionConverterProvider2(Provider provider) {
		this.holderFactory = provider;
	}

	/**
	 * The holder factory must be a HolderFactory3 whose provider is a ProfileComponentProvider.
	 */
	@Override
	public final Object get() {
		return new ViewActionConverter2(new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) holderFactory).provider).get()));
	}
}
