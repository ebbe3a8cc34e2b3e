/*
 * Builds a new ItemCardConverter on each get(). The icon map wraps the formatter provider's inner
 * component, and the style factory comes from the second provider.
 */
package unnamed;

public final class ItemCardConverterProvider implements Provider2 {
	private final InjectProvider formatterProvider;
	private final InjectProvider imageSourceProvider;
	public ItemCardConverterProvider(InjectProvider formatterProvider, InjectProvider imageSourceProvider) {
		this.formatterProvider = formatterProvider;
		this.imageSourceProvider = imageSourceProvider;
	}

	@Override
	public final Object get() {
	  // Both providers must have the concrete types cast here; any other type throws
	  // ClassCastException.
	  ProfileComponentProvider componentProvider = (ProfileComponentProvider) ((HolderFactory3) formatterProvider).provider;
	  return new ItemCardConverter(
	      new PlaybackIconMap(componentProvider.get()),
	      ((EntityStateViewModelsProvider) imageSourceProvider).get());
	}
}
