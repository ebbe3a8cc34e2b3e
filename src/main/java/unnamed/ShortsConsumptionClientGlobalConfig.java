/*
 * Passes both sources and the name "ShortsConsumptionClientGlobalConfig" to FlagValues;
 * ShortsConsumptionClientGlobalConfigProvider.get() builds each instance.
 */
package unnamed;

public final class ShortsConsumptionClientGlobalConfig extends FlagValues {
    public ShortsConsumptionClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "ShortsConsumptionClientGlobalConfig");
    }
}
