package unnamed;

/**
 * Dependencies of a player request, built per call by AdRequestConfigFactory and handed to each
 * PlayerResponseFetcher. Its constructor and fields need PlayerLoader2 and PlaybackRequestFactory,
 * which do not compile yet, so none is declared here.
 */
public final class PlayerRequestConfig {
}
