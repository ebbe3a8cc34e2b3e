/*
 * Removes the cache entry keyed by a SingleVideoEvent's video id and returns Unit, giving
 * SegmentDirectorCache a function form of its eviction step.
 */
package unnamed;

import kotlin.Unit;

public final class CacheRemovalFunction implements Function2
{
	public final SegmentDirectorCache cache;

	public CacheRemovalFunction(SegmentDirectorCache cache)
	{
		this.cache = cache;
	}

	@Override
	public final Object apply(Object event)
	{
        String videoId = ((SingleVideoEvent)event).video.getVideoId();
        this.cache.directorsByCpn.remove(videoId);
        return Unit.INSTANCE;
	}
}
