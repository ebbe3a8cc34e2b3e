/*
 * Passes request, config state and the fixed name "AppPerformanceClient" to FlagValues.
 */
package unnamed;

public final class AppPerformanceClient extends FlagValues {
	public AppPerformanceClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AppPerformanceClient");
	}

}
