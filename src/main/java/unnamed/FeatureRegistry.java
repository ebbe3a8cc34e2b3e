package unnamed;

/**
 * The startup-constants marker HdrFormatController reads (count) before it asks the startup flag
 * buffer about flag 1073830508. It is the value AudioRendererInfoBuilder reads as
 * StartupConstants.VALUE at the same flag check; reading it initializes StartupConstants.
 */
public final class FeatureRegistry {
    public static final int count = StartupConstants.VALUE;

    private FeatureRegistry() {
    }
}
