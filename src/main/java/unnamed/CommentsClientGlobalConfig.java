/*
 * Passes request, config state and the fixed name "CommentsClientGlobalConfig" to FlagValues.
 */
package unnamed;

public final class CommentsClientGlobalConfig extends FlagValues {
	public CommentsClientGlobalConfig(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "CommentsClientGlobalConfig");
	}

}
