/*
 * Forwards request, config state and the name "CommercePlatformClient" to FlagValues.
 */
package unnamed;

public final class CommercePlatformClient extends FlagValues {
	public CommercePlatformClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "CommercePlatformClient");
	}

}
