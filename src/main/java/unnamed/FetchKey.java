package unnamed;

/**
 * The key under which a shared fetch is stored, as given by {@link FetchUpstream#keyFor}.
 * FetchServiceImpl uses it as the key of its pending-fetch map.
 */
public interface FetchKey {
}
