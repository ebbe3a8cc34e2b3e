package unnamed;

/**
 * The watch-next service under the name the MDX queue fetcher holds it by (WatchNextNetworkService
 * implements it; its lambdas carry this name).
 */
public interface WatchNextService {
}
