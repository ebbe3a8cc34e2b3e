/*
 * Forwards request, config state and the name "AceGlobalConfigClient" to FlagValues.
 */
package unnamed;

public final class AceGlobalConfigClient extends FlagValues {
	public AceGlobalConfigClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AceGlobalConfigClient");
	}

}
