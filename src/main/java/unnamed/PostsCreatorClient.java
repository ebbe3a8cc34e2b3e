/*
 * Passes both sources and the name "PostsCreatorClient" to FlagValues; PostsCreatorClientProvider
 * creates it.
 */
package unnamed;

public final class PostsCreatorClient extends FlagValues {
    public PostsCreatorClient(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "PostsCreatorClient");
    }
}
