/*
 * Hands both sources to FlagValues under the name "RenderNextClient";
 * RenderNextClientProvider.get() constructs it.
 */
package unnamed;

public final class RenderNextClient extends FlagValues {
    public RenderNextClient(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "RenderNextClient");
    }
}
