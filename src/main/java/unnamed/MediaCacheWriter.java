package unnamed;

/**
 * Writes downloaded media into the media cache. DependencyFactory stores the provided one in
 * ControllerDependencies; DownloadTask builds one from its cache and cache event reporter (that
 * constructor is not written here: its parameter types, MediaCache and CacheEventReporter, are not
 * in the tree yet).
 */
public class MediaCacheWriter {
}
