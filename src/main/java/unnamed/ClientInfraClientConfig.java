/*
 * Hands request, config state and the name "ClientInfraClientConfig" to FlagValues.
 */
package unnamed;

public final class ClientInfraClientConfig extends FlagValues {
	public ClientInfraClientConfig(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "ClientInfraClientConfig");
	}

}
