/*
 * Passes its config source and loading source to FlagValues, tagged with the literal
 * "EffectsClientGlobalConfig".
 */
package unnamed;

public final class EffectsClientGlobalConfig extends FlagValues {
    public EffectsClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "EffectsClientGlobalConfig");
    }
}
