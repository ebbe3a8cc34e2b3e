/*
 * Adds no members of its own; FlagValues gets both sources and the name
 * "ResponsibleFeatureAccessClientConfig", via ResponsibleFeatureAccessClientConfigProvider.
 */
package unnamed;

public final class ResponsibleFeatureAccessClientConfig extends FlagValues {
    public ResponsibleFeatureAccessClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "ResponsibleFeatureAccessClientConfig");
    }
}
