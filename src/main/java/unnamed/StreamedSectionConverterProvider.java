/*
 * Provider whose get() wraps the injected provider's SectionHeaderConverter in a new
 * StreamedSectionConverter on each call.
 */
package unnamed;

public final class StreamedSectionConverterProvider implements Provider2 {
	private final InjectProvider converterProvider;

	public StreamedSectionConverterProvider(InjectProvider resumeSubscriptionCommandBuilder) {
		converterProvider = resumeSubscriptionCommandBuilder;
	}

	@Override
	public final Object get() {
		return new StreamedSectionConverter((SectionHeaderConverter) converterProvider.get());
	}
}
