/*
 * Removes from the cache map the entry keyed by each SingleVideoEvent's video id, reaching the
 * cache through the CacheRemovalFunction it holds, so removeAction must be one.
 */
package unnamed;

public final class CacheRemovalConsumer implements ValueConsumer
{
	public final Function2 removeAction;

	public CacheRemovalConsumer(Function2 removeAction)
	{
		this.removeAction = removeAction;
	}

	@Override
	public final void accept(Object event)
	{
        String videoId = ((SingleVideoEvent)event).video.getVideoId();
        ((CacheRemovalFunction)this.removeAction).cache.directorsByCpn.remove(videoId);
	}
}
