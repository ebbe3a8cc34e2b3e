/*
 * Maps a video id to a stream taken from the resolver's watch source, observed with a new
 * WatchRequest and WatchResponse. The stream is wrapped in bwaf and then in bvzp twice: first with
 * HasWatchNextResponse, then with MatchesStartVideoId for that id.
 */
package unnamed;

public final class WatchVideoIdMapper implements Scheduler3 {
    public final WatchCommandResolver resolver;

    public WatchVideoIdMapper(WatchCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object apply(Object videoId) {
        String id = (String) videoId;
        Observable2 source = this.resolver.watchHelper.watchSource.observeWatch(new WatchRequest(), new WatchResponse());
        bwaf wrapped = new bwaf(source);
        Scheduler3 errorMapper = ErrorReporter6.l;
        bvzp filtered = new bvzp(wrapped, new HasWatchNextResponse());
        Scheduler3 errorMapper2 = ErrorReporter6.l;
        bvzp matched = new bvzp(filtered, new MatchesStartVideoId(id));
        Scheduler3 errorMapper3 = ErrorReporter6.l;
        return matched;
    }
}
