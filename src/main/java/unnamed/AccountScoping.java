/*
 * Hands request, config state and the fixed name "AccountScoping" to FlagValues.
 */
package unnamed;

public final class AccountScoping extends FlagValues {
	public AccountScoping(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AccountScoping");
	}

}
