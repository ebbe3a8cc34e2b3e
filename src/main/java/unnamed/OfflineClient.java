/*
 * Forwards request, config state and the name "OfflineClient" to FlagValues.
 */
package unnamed;

public final class OfflineClient extends FlagValues {
	public OfflineClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "OfflineClient");
	}

}
