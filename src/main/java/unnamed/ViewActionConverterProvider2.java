/*
 * Creates a new ViewActionConverter2 per get(). It wraps in a PlaybackIconMap the value from the
 * provider held by the injected HolderFactory3, which must be a ProfileComponentProvider.
 */
package unnamed;

public final class ViewActionConverterProvider2 implements Provider2 {

	private final InjectProvider holderFactory;

	public ViewActionConverterProvider2(InjectProvider provider) {
		this.holderFactory = provider;
	}

	@Override
	public final Object get() {
		return new ViewActionConverter2(new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) holderFactory).provider).get()));
	}
}
