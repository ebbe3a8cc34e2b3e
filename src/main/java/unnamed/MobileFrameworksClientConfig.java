/*
 * Passes request, config state and the fixed name "MobileFrameworksClientConfig" to FlagValues.
 */
package unnamed;

public final class MobileFrameworksClientConfig extends FlagValues {
	public MobileFrameworksClientConfig(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "MobileFrameworksClientConfig");
	}

}
