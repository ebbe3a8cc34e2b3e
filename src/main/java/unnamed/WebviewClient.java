/*
 * Forwards both sources to FlagValues under the name "WebviewClient"; built by
 * WebviewClientProvider.
 */
package unnamed;

public final class WebviewClient extends FlagValues {
    public WebviewClient(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "WebviewClient");
    }
}
