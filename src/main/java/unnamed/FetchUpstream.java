package unnamed;

/**
 * Determines the key under which a shared fetch is stored and looked up.
 */
public interface FetchUpstream {

    FetchKey keyFor(String name, TrafficRequest request);
}
