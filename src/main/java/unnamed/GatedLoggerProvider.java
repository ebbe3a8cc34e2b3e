/*
 * Each get() builds a fresh GatedLogger, with its own entry queue, from the current TimeSource and
 * ConfigHolder of the two injected providers.
 */
package unnamed;

public final class GatedLoggerProvider implements Provider2 {

	private final InjectProvider timeSource;
	private final InjectProvider flagsSource;

	public GatedLoggerProvider(InjectProvider timeSource, InjectProvider flagsSource) {
		this.timeSource = timeSource;
		this.flagsSource = flagsSource;
	}

	@Override
	public final Object get() {
		TimeSource clock = (TimeSource) timeSource.get();
		ConfigHolder configHolder = (ConfigHolder) flagsSource.get();
		return new GatedLogger(clock, configHolder);
	}
}
