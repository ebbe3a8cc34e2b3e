package unnamed;

/**
 * Passes the fixed name "ResponsibleFeatureAccessClientConfig" to FlagValues; renaming the class
 * leaves it unchanged.
 */
public final class ResponsibleFeatureAccessClientConfig extends FlagValues {
    public ResponsibleFeatureAccessClientConfig(FlagConfig flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "ResponsibleFeatureAccessClientConfig");
    }
}
