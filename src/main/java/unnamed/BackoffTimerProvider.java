/*
 * Builds a ClockAndConfig from the injected clock, which must be a TimeSource, and one fixed set
 * of ThresholdConfig values on each call.
 */
package unnamed;

public final class BackoffTimerProvider implements Provider2 {
	private final InjectProvider provider;

	public BackoffTimerProvider(InjectProvider provider) {
		this.provider = provider;
	}

	@Override
	public final ClockAndConfig get() {
		TimeSource clock = (TimeSource) this.provider.get();
		ThresholdConfig config = new ThresholdConfig(1000L, 30L * 1000L, 5L, -1L, 2.0D);
		return new ClockAndConfig(clock, config);
	}
}
