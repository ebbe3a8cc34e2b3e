package unnamed;

/** Reports media cache events; the cache tasks only hand it on, so it declares no members. */
public interface CacheEventReporter {
}
