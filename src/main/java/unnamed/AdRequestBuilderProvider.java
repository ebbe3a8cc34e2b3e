/*
 * Creates a new AdProtoBuilder on each get, passing it the inner provider's result cast to
 * LoadingConfigSource.
 */
package unnamed;

public final class AdRequestBuilderProvider implements Provider2 {

	public final InjectProvider innerProvider;

	public AdRequestBuilderProvider(InjectProvider innerProvider) {
		this.innerProvider = innerProvider;
	}

	@Override
	public final Object get() {
		return new AdProtoBuilder((LoadingConfigSource) this.innerProvider.get());
	}
}
