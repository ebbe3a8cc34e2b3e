/*
 * Builds player components for a list of CPNs from the current player's timeline and caches the
 * component under every CPN it covers in directorsByCpn. Construction subscribes to a
 * SingleVideoEvent stream whose events evict the entry keyed by the event video's id, and
 * ContinuationResolver reads the same map. create returns null when there is no current player or
 * player API, and throws when a CPN is missing from the timeline or the player lacks the required
 * interfaces. One PlaybackRequest5 builder is reused by every create call.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import dagger.Lazy;

public final class SegmentDirectorCache implements DirectorFactory
{
	private final AppComponents context;
	private final Lazy timelineProvider;
	/**
	 * Reused by every create call; create sets the per-call fields, while appComponent and request
	 * are read but never written here.
	 */
	private final PlaybackRequest5 builder;
	private final Lazy directorProvider;
	private final Observable2 source;

	/**
	 * Keys are the CPN strings given to create; values are the PlayerComponent2 built for them.
	 * Entries are removed when the eviction stream reports a video id equal to a key.
	 */
	public final ConcurrentHashMap directorsByCpn;

	public SegmentDirectorCache(AppComponents context, Lazy timelineProvider, PlaybackRequest5 builder, Lazy directorProvider, Observable2 source)
	{
		// These getClass() calls are null checks; builder is not checked.
		context.getClass();
		timelineProvider.getClass();
		directorProvider.getClass();
		source.getClass();

		this.context = context;
		this.timelineProvider = timelineProvider;
		this.builder = builder;
		this.directorProvider = directorProvider;
		this.source = source;
		this.directorsByCpn = new ConcurrentHashMap();

		// The removal function and consumer both point back at this cache, so eviction works on
		// the same map create fills.
		Function2 removeAction = new CacheRemovalFunction(this);
		ValueConsumer onNext = new CacheRemovalConsumer(removeAction);
		ValueConsumer onError = bvnb.e;
		Action5 onComplete = bvnb.c;
		// Subscribes with a bwhv built from the removal consumer plus bvnb.e and bvnb.c as the
		// other two handlers.
		bwhv subscribeVar = new bwhv(onNext, onError, onComplete);
		Object hookFunction = ErrorReporter6.REGISTRY;
		try
		{
			// directorsByCpn is assigned before subscribing, so a removal that runs during
			// subscribe finds the map in place.
			source.subscribe(subscribeVar);
		}
		catch(NullPointerException npe)
		{
			throw npe;
		}
		catch(Throwable throwable)
		{
			// throwIfFatal runs first; if it returns, the failure is reported through
			// ErrorReporter6.onError and rethrown as a NullPointerException with the original as
			// its cause.
			Exceptions.throwIfFatal(throwable);
			ErrorReporter6.onError(throwable);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(throwable);
			throw npe;
		}
	}

	@Override
	public final DirectorComponent create(List cpns)
	{
		PlayerManager manager = (PlayerManager)this.directorProvider.get();
		PlayerController3 currentPlayer = manager.currentPlayer;
		PlayerComponent2 playerComponent = null;
        // With no current player, or no player API, nothing is built or cached and null is
        // returned.
        if(currentPlayer != null)
        {
            SegmentDirector playerApi = currentPlayer.getPlayerApi();
            if(playerApi != null)
            {
                PlaybackTimeline timeline = playerApi.getTimeline();
                ImmutableList immutableList = (ImmutableList)cpns;
                // The list is walked twice through fresh iterators: once to validate every CPN and
                // once, after the component is built, to cache it.
                ImmutableListIterator iterator = immutableList.listIterator(0);

                // Every requested CPN has to be part of the current timeline.
                IteratorCursor cursor = (IteratorCursor)iterator;
                while(true)
                {
                	int cursorIndex = cursor.cursor;
                	int size = cursor.limit;
                	if(cursorIndex >= size)
	                {
	                    break;
	                }
                	else
                	{
                		if(cursorIndex >= size)
                		{
                			throw new NoSuchElementException();
                		}
                		else
                		{
                			// The cursor is advanced before the element is read, so cursorIndex is
                			// the element just consumed.
                			cursor.cursor = cursorIndex + 1;
                			String candidate = (String) ((ListBacking) iterator).elements.get(cursorIndex);
                			SegmentResult result = timeline.findItem(candidate);
                			boolean hasResult = result != null;
                			if(!hasResult)
                			{
                				// The first CPN missing from the timeline aborts create before
                				// anything is built or cached; for example, with timeline CPNs a
                				// and b, the list [a, c] throws on c.
                				throw new IllegalArgumentException(StringConcat.concatMiddle(candidate, "CPN ", " is not in the current timeline"));
                			}
                			else
                			{
                				continue;
                			}
                		}
                	}
                }
                PlayerEventListener2 interruptable;
                // The current player must implement both PlayerEventListener2 and LoopingDelegate;
                // otherwise an IllegalStateException is thrown after validation passes.
                if(currentPlayer instanceof PlayerEventListener2)
                {
                 	interruptable = (PlayerEventListener2)currentPlayer; 
                }
                else
                {
                	interruptable = null;
                }
                if(interruptable == null)
                {
                	throw new IllegalStateException("Director does not implement Interruptable");
                }
                else
                {
                	LoopingDelegate loopingDelegate;
                	if(currentPlayer instanceof LoopingDelegate)
                	{
                		loopingDelegate = (LoopingDelegate)currentPlayer;
                	}
                	else
                	{
                		loopingDelegate = null;
                	}
                	if(loopingDelegate == null)
                	{
                		throw new IllegalStateException("Director does not implement LoopingDelegate");
                	}
                	else
                	{
                		Lazy provider2 = this.timelineProvider;
                		// Collects timeline items from 0 to Long.MAX_VALUE, using the cache's app
                		// components and lazy timeline provider.
                		Iterable subTimelineItems = PlaybackTimeline.collectRange(timeline, null, 0L, Long.MAX_VALUE, false, this.context, provider2);

                		ArrayList filteredItems = new ArrayList();
                		for(Object item : subTimelineItems)
                		{
                			SegmentResult result = (SegmentResult) item;
                			SegmentRange segmentRange = (SegmentRange) result.range;
                			SegmentDirector director = segmentRange.director;
                			String videoId = director.getVideoId();
                			// Keeps only items whose director's video id appears in cpns; for
                			// example, cpns [a, b] against items for a, b and c keeps the items
                			// for a and b, in the order collectRange yields them.
                			if(ListSearch.indexOf(cpns, videoId) >= 0)
                			{
                				filteredItems.add(result);
                			}
                		}
                		PlaybackRequest5 builderImpl = this.builder;
                		// Every per-call field is overwritten before the checks below, so nothing
                		// from an earlier call carries over.
                		builderImpl.items = filteredItems;
                		builderImpl.filters = cpns;
                		builderImpl.query = "";
                		builderImpl.playbackStartDescriptor = null;
                		builderImpl.playbackExtras = null;
                		builderImpl.count = playerApi.getCount();
                		builderImpl.interruptable = interruptable;
                		builderImpl.timeline = timeline;
                		builderImpl.enabled = Boolean.FALSE;
                		builderImpl.loopingDelegate = loopingDelegate;
                		// The action logger and video info are read from the player API's
                		// providers on each call.
                		builderImpl.actionLogger = (ActionLogger) playerApi.getActionLoggerProvider().get();
                		builderImpl.playbackToken = playerApi.getPlaybackToken();
                		builderImpl.videoInfo = (PlayerVideoInfo) playerApi.getVideoInfoProvider().get();
                		// Each required builder field is checked in turn, and a missing one throws
                		// IllegalStateException naming its type, such as "java.lang.Integer must
                		// be set" for count.
                		String query = builderImpl.query;
                		if (query == null)
	                    {
	                        String name = String.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
                		Integer count = builderImpl.count;
	                    if (count == null)
	                    {
	                        String name = Integer.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    PlayerEventListener2 checkedInterruptable = builderImpl.interruptable;
	                    if (checkedInterruptable == null)
	                    {
	                        String name = PlayerEventListener2.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    PlaybackTimeline checkedTimeline = builderImpl.timeline;
	                    if (checkedTimeline == null)
	                    {
	                        String name = PlaybackTimeline.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    Boolean enabled = builderImpl.enabled;
	                    if (enabled == null)
	                    {
	                        String name = Boolean.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    LoopingDelegate checkedLoopingDelegate = builderImpl.loopingDelegate;
	                    if (checkedLoopingDelegate == null)
	                    {
	                        String name = LoopingDelegate.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    List items = builderImpl.items;
	                    if (items == null)
	                    {
	                        String name = List.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }
	                    List filters = builderImpl.filters;
	                    if (filters == null)
	                    {
	                        String name = List.class.getCanonicalName();
	                        throw new IllegalStateException(String.valueOf(name).concat(" must be set"));
	                    }

	                    ServiceGraph appComponent = builderImpl.appComponent;
	                    AppComponent request = builderImpl.request;
	                    // appComponent and request come from the builder's construction, not from
	                    // this call.
	                    PlayerComponent2 createdComponent = new PlayerComponent2(appComponent, request, query, null, null, count, checkedInterruptable, checkedTimeline, enabled, builderImpl.actionLogger, builderImpl.playbackToken, checkedLoopingDelegate, builderImpl.videoInfo, items, filters);
	                    playerComponent = createdComponent;
	                    SegmentTracker tracker = (SegmentTracker)playerComponent.trackerProvider.get();
	                    
                        ImmutableListIterator iterator2 = immutableList.listIterator(0);
                        IteratorCursor cursor2 = (IteratorCursor)iterator2;
                        while (true)
                        {
                            int cursorIndex = cursor2.cursor;
                            int size = cursor2.limit;
                            if (cursorIndex >= size)
                            {
                                break;
                            }
                            if (cursorIndex >= size)
                            {
                                throw new NoSuchElementException();
                            }
                            cursor2.cursor = cursorIndex + 1;
                            String oldValue = (String) ((ListBacking) iterator2).elements.get(cursorIndex);
                            ConcurrentHashMap map = this.directorsByCpn;
                            // Every CPN maps to the same component, so later lookups of any of
                            // them share it; an existing entry for a CPN is replaced.
                            map.put(oldValue, playerComponent);
                        }
                	}
                }
            }   
        }
        // Null only when there was no current player or no player API; every other path returns
        // the new component or throws.
        return playerComponent;
	}
}
