/*
 * Passes request, config state and the fixed name "AccountClient" to FlagValues.
 */
package unnamed;

public final class AccountClient extends FlagValues {
	public AccountClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AccountClient");
	}

}
